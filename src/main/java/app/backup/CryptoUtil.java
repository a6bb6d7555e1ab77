package app.backup;

public class CryptoUtil extends ObfStatics {
    public static byte[] buildByteTable() {
        return BitStringUtils.buildByteTable();
    }

    public static int mixBits(int value) {
        return BitStringUtils.mixBits(value);
    }

    public static int lowerSigma1(int value) {
        return BitStringUtils.mixBits(value);
    }

    public static int upperSigma0(int value) {
        return BitStringUtils.mixRotate(value);
    }

    public static int invokeReflective(int token, long threadId) {
        return PasswordHasher.xorInts(token, threadId);
    }
}
