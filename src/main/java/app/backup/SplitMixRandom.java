/*
 * A process-wide pseudo-random source built on a SplitMix-style mixer. nextInt and nextLong share
 * one lazily seeded cachedValue. The first caller of either, holding LOCK, advances nextMixed ten
 * times and keeps the last output. Both methods then return that same value on every later call.
 * Each call to nextMixed advances the shared seed by the 64-bit golden-ratio constant.
 */
package app.backup;

public class SplitMixRandom extends ObfStatics {
    public static long seed = 3485041492701424429L;
    public static boolean hasSeed = false;
    public static long cachedValue = 1;
    public static Object LOCK = new Object();

    public static int nextInt() {
        if (!hasSeed) {
            synchronized (LOCK) {
                if (!hasSeed) {
                    // the parse always fails, so the value is seeded in the catch block
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        // (i & 1) + (i | 1) equals i + 1, so this loop runs ten times, like the
                        // one in nextLong.
                        for (long i = 862; i < 872; i = (i & 1) + (i | 1)) cachedValue = nextMixed();
                        hasSeed = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the cached value.
        return (int) cachedValue;
    }

    public static long nextLong() {
        if (!hasSeed) {
            synchronized (LOCK) {
                if (!hasSeed) {
                    // the parse always fails, so the value is seeded in the catch block
                    try {
                        Integer.parseInt("nonint");
                        cachedValue = 1;
                    } catch (Exception e) {
                        for (long i = 864; i < 874; i++) cachedValue = nextMixed();
                        // The flag is shared with nextInt, so whichever method seeds first fixes
                        // the value that both return.
                        hasSeed = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    public static long nextMixed() {
        seed += 0x9e3779b97f4a7c15L;
        long mixed = seed ^ seed >> 30;
        mixed *= -4658895280553007687L;
        mixed ^= mixed >> 27;
        mixed *= -7723592293110705685L;
        // The final xor-shift depends on how many annotations the class reports: more than two
        // selects a shift of 25 bits, otherwise 31.
        if (SplitMixRandom.class.getAnnotations().length > 2) {
            return mixed >> 25 ^ mixed;
        }
        return mixed ^ mixed >> 31;
    }
}
