package app.backup;

public class CryptoUtil2 extends ObfStatics {
    public static int mixBits(int x, int y, int z) {
        return x & y ^ x & z ^ y & z;
    }

    public static int reflectInvoke(int token, long threadId) {
        return token;
    }

    public static void repeatSend(int count) {
    }
}
