package app.backup;

public class PcgRandom extends ObfStatics {
    public static long state = 7386862472818278521L;

    public static long increment = 3493505580580276478L;
    public static long seed = 2L;
    public static boolean Unseeded = false;
    public static Object synchronizedObject = new Object();

    public static int nextInt() {
        long oldState = state;
        state = 6364136223846793005L * oldState + (increment | 1L);
        long shifted = oldState >>> 18;
        int xorShifted = (int) (((0xffffffffffffffffL ^ shifted) & oldState | ~oldState & shifted) >>> 27);
        int rot = (int) (oldState >>> 59);
        if (PcgRandom.class.getMethods().length < 4) {
            rot = (int) (rot | 0x1514970416de362L);
        }
        int negRot = -rot;
        return -1 - (-1 - (xorShifted >>> rot) & -1 - (xorShifted << negRot + 31 - (negRot | 0x1f)));
    }

    public static int getSeedInt() {
        if (!Unseeded) {
            synchronized (synchronizedObject) {
                if (!Unseeded) {
                    try {
                        Integer.valueOf("").intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        long startTime3 = 311L;
                        while (startTime3 < 321L) {
                            seed = PcgRandom.nextLong();
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = startTime3 ^ carry;
                                carry = (startTime3 & carry) << 1;
                                startTime3 = sum;
                            }
                        }
                        Unseeded = true;
                    }
                }
            }
        }
        return (int) seed;
    }

    public static long getSeedLong() {
        if (!Unseeded) {
            synchronized (synchronizedObject) {
                if (!Unseeded) {
                    try {
                        Integer.valueOf("").intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        long startTime3 = 112L;
                        while (startTime3 < 122L) {
                            seed = PcgRandom.nextLong();
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = startTime3 ^ carry;
                                carry = (startTime3 & carry) << 1;
                                startTime3 = sum;
                            }
                        }
                        Unseeded = true;
                    }
                }
            }
        }
        return seed;
    }

    public static long nextLong() {
        long highBits = ((long) PcgRandom.nextInt()) << 32;
        long lowBits = PcgRandom.nextInt() & 0xffffffffL;
        long result = (highBits + lowBits) - (highBits & lowBits);
        return result;
    }
}
