/*
 * Holds five int settings and two bytes split from one packed int, all fixed at construction.
 * Static getters read each field by passing the instance to an op-code dispatch that returns the
 * field boxed.
 */
package app.backup;

public final class PackedConfig {
    public final int width;

    public final int height;

    public final int depth;

    public final int offset;

    public final int flags;

    public final byte hiByte;

    public final byte loByte;

    /**
     * The trailing Object argument is ignored; this constructor forwards the other six.
     */
    public PackedConfig(int width, int height, int depth, int offset, int flags, int packedBytes, Object unused) {
        this(width, height, depth, offset, flags, packedBytes);
    }

    public PackedConfig(int width, int height, int depth, int offset, int flags, int packedBytes) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.offset = offset;
        this.flags = flags;
        // Only the low 16 bits of packedBytes are kept: 0x1234 gives hiByte 0x12 and loByte 0x34,
        // and a half of 0xFF or more becomes a negative byte, e.g. 0xFF becomes -1.
        this.hiByte = (byte) (packedBytes >> 8 & 255);
        this.loByte = (byte) (packedBytes & 255);
    }

    public static Object dispatch(int __op, Object... __args) {
        // The op is reduced modulo 0x5404debf XOR SeedGenerator.seedInt(); steps 3 to 9 return one
        // field of the PackedConfig in __args[0] boxed, and any other step returns null.
        int __step = (__op % (0x5404debf ^ SeedGenerator.seedInt()));
        switch (__step) {
            /* getWidth */ case 3:
                return Integer.valueOf(((PackedConfig) __args[0]).width);
            /* getHeight */ case 4:
                return Integer.valueOf(((PackedConfig) __args[0]).height);
            /* getDepth */ case 5:
                return Integer.valueOf(((PackedConfig) __args[0]).depth);
            /* getHiByte */ case 6:
                return Byte.valueOf(((PackedConfig) __args[0]).hiByte);
            /* getLoByte */ case 7:
                return Byte.valueOf(((PackedConfig) __args[0]).loByte);
            /* getOffset */ case 8:
                return Integer.valueOf(((PackedConfig) __args[0]).offset);
            /* getFlags */ case 9:
                return Integer.valueOf(((PackedConfig) __args[0]).flags);
            default: {
                return null;
            }
        }
    }

    /**
     * Each getter unboxes the dispatch result, so it depends on its op reducing to the step for
     * its own field; a null result would throw NullPointerException on unboxing.
     */
    public static byte getLoByte(PackedConfig it) {
        return ((Byte) dispatch(216727, it)).byteValue();
    }

    public static int getDepth(PackedConfig it) {
        return ((Integer) dispatch(119200, it)).intValue();
    }

    public static int getOffset(PackedConfig it) {
        return ((Integer) dispatch(189638, it)).intValue();
    }

    public static int getHeight(PackedConfig it) {
        return ((Integer) dispatch(140871, it)).intValue();
    }

    public static byte getHiByte(PackedConfig it) {
        return ((Byte) dispatch(184218, it)).byteValue();
    }

    public static int getWidth(PackedConfig it) {
        return ((Integer) dispatch(363011, it)).intValue();
    }

    public static int getFlags(PackedConfig it) {
        return ((Integer) dispatch(417195, it)).intValue();
    }
}
