package app.backup;

/**
 * Utility class that provides random number generation seeds and state management.
 */
public class RandomSeeds extends ObfStatics {
    public static long stateA = 7778726955320718972L;
    public static long stateB = 2230382437229002672L;
    public static boolean seeded = false;
    public static long cachedRandom = 2L;
    public static Object lock = new Object();

    /**
     * Generates or retrieves a random integer value.
     * Uses lazy initialization with double-checked locking pattern.
     *
     * @return random integer value
     */
    public static int randomInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        int[] dummyArray = new int[4];
                        int index = 8;
                        int dummy = dummyArray[index];
                        cachedRandom = (int) (Math.random());
                    } catch (Exception e) {
                        // Perform some computations to generate a random value
                        for (long i = 0; i < 10; i = ((i | 1) + (i & 1))) {
                            cachedRandom = mixState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return (int) cachedRandom;
    }

    /**
     * Shifts a 64-bit value left by the given number of bits and ORs in the value
     * arithmetically shifted right by the remaining bits.
     *
     * @param value the value to rotate
     * @param shift number of bit positions to shift left
     * @return combined value
     */
    public static long rotateLeft(long value, int shift) {
        return (value << shift) | (value >> (64 - shift));
    }

    /**
     * Generates or retrieves a random long value.
     * Uses lazy initialization with double-checked locking pattern.
     *
     * @return random long value
     */
    public static long randomLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        int[] dummyArray = new int[4];
                        int index = 8;
                        int dummy = dummyArray[index];
                        cachedRandom = (long) Math.random();
                    } catch (Exception e) {
                        for (long i = 0; i < 10; i++) {
                            cachedRandom = mixState();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return cachedRandom;
    }

    /**
     * Mixes the internal state values using bitwise operations.
     * Implements a variant of xorshift+ algorithm.
     *
     * @return mixed state value
     */
    public static long mixState() {
        long currentStateA = stateA;
        long currentStateB = stateB;
        long xorResult = currentStateA;
        long addResult = currentStateB;

        // Perform addition using XOR and AND operations
        while (addResult != 0) {
            long tempX = xorResult ^ addResult;
            long tempY = (xorResult & addResult) << 1;
            xorResult = tempX;
            addResult = tempY;
        }
        long sumXY = xorResult;

        // XOR of A and B
        long xorResult1 = (currentStateB | currentStateA) & ((~currentStateA) | (~currentStateB));

        // Rotate A left by 55 bits and XOR with the XOR result
        long rotatedA = rotateLeft(currentStateA, 55);
        long mixed = (rotatedA | xorResult1) & ((~xorResult1) | (~rotatedA));

        // Left shift XOR result
        long leftShiftedXor1 = xorResult1 << 14;

        // Update state values
        stateA = (leftShiftedXor1 & (~mixed)) | ((~leftShiftedXor1) & mixed);
        stateB = rotateLeft(xorResult1, 36);

        return RandomSeeds.class.isInterface() ? currentStateA ^ xorResult1 : sumXY;
    }

}
