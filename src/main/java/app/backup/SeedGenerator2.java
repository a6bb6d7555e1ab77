/*
 * Produces one process-wide seed, computed lazily on first use under double-checked locking on
 * lock and then returned unchanged by every later call. Seeding runs ten steps of a xorshift-style
 * generator over stateA and stateB. The int and long accessors share the same seed and seeded
 * flag, so whichever runs first sets the value for both.
 */
package app.backup;

import java.util.Random;

public class SeedGenerator2 extends ObfStatics {
    public static long stateA = 2140499702043247407L;
    public static long stateB = 7833052409962450281L;
    public static boolean seeded = false;
    public static long seed = 2L;
    public static Object lock = new Object();

    // Xorshift step; the class check is never true, so the result is the sum of both states.
    public static long xorShiftNext() {
        long a = stateA, b = stateB;
        stateA = b;
        // mixed equals a ^ (a << 23), combined on the next line equals mixed ^ b, and stateB ends
        // as mixed ^ b ^ (mixed >> 18) ^ (b >> 5), with sign-extending shifts.
        long shifted = a << 23;
        long mixed = (0xffffffffffffffffL ^ a) & shifted | ~shifted & a;
        long combined = (mixed | b) & (0xffffffffffffffffL ^ b | ~mixed);
        long tail = mixed >> 18;
        stateB = (combined | tail) & (0xffffffffffffffffL ^ tail | ~combined) ^ b >> 5;
        return SeedGenerator2.class.getDeclaringClass() == lock.getClass() ? mixed << (int) b : (b & a) + (b | a);
    }

    public static int nextRandomInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // Indexing the empty array always throws, so seeding happens in the catch block.
                    try {
                        int probe = (new int[]{})[7] - 1;
                        seed = new Random().nextInt();
                    } catch (Exception e) {
                        long counter = 55524L;
                        while (counter < 55534L) {
                            seed = xorShiftNext();
                            long carry = 1L;
                            // The inner loop adds 1 to counter bitwise: from 55524, sum is 55525
                            // and carry becomes 0, so the outer loop runs ten times, for 55524
                            // through 55533.
                            while (carry != 0L) {
                                long sum = counter ^ carry;
                                carry = (counter & carry) << 1;
                                counter = sum;
                            }
                        }
                        seeded = true;
                    }
                }
            }
        }

        // Returns the low 32 bits of the shared seed.
        return (int) seed;
    }

    public static long nextRandomLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        int probe = (new int[]{})[7] - 1;
                        seed = new Random().nextLong();
                    } catch (Exception e) {
                        for (long counter = 8654L; counter < 8664L; counter += 1L) {
                            seed = xorShiftNext();
                        }
                        seeded = true;
                    }
                }
            }
        }

        return seed;
    }
}
