/*
 * Maps code points for decoding. mapIn shifts a code down by 0x800, and mapOut wraps a value into
 * a seed-derived range and then shifts it back up. isAllowed accepts codes from a seed-derived
 * minimum up to, but not including, 0x10000.
 */
package app.backup;

public final class Mask11Codec extends CodeTable {
    public static final int MASK_HIGH5 = 0xf800;
    public static final int HALF_RANGE = 0x800;
    public static final int RANGE_SIZE = 0x10000;

    /**
     * Java's % keeps the dividend's sign, so negative remainders get range added back. For
     * example, wrap(-3, 10) returns 7.
     */
    public static int wrap(int n, int range) {
        int r = n % range;
        return r < 0 ? r + range : r;
    }

    @Override
    public int mapIn(int code) {
        return code - HALF_RANGE;
    }

    @Override
    public int mapOut(int transformed) {
        return wrap(transformed, RandomSeeds.randomInt() ^ 0x5a77b7ae)
                + HALF_RANGE;
    }

    @Override
    public boolean isAllowed(int code) {
        int minVal = KeyStream.getCachedInt() ^ 0x15cf8d94;
        if (code < minVal) return false;
        int maxVal = RANGE_SIZE;
        return code < maxVal;
    }

    @Override
    public int getMask() {
        return SplitMixRandom.nextInt() ^ 0xf15c8950;
    }
}
