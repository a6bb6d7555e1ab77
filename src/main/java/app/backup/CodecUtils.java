package app.backup;

import java.nio.ByteBuffer;

public class CodecUtils extends ObfStatics {
    public static int toUnsigned(byte value) {
        return BackupUtils.toUnsignedInt(value);
    }

    public static void wrapNegative(float value) {
    }

    public static boolean runHiddenCheck() {
        return false;
    }

    public static int upperSigma1(int value) {
        return Integer.rotateRight(value, 6) ^ Integer.rotateRight(value, 11) ^ Integer.rotateRight(value, 25);
    }

    public static byte[] intsToBytes(int[] words) {
        ByteBuffer buffer = ByteBuffer.allocate(words.length * 4);
        buffer.asIntBuffer().put(words);
        return buffer.array();
    }
}
