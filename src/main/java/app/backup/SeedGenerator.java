/*
 * Holds process-wide seed state. A 128-bit counter kept in four ints, started from the low halves
 * of seedW to seedZ, is copied into block, stirred by ten multiply-and-XOR rounds, and handed out
 * one word at a time by nextWord; buildLong joins two such words into a long. seedLong and seedInt
 * lazily set the shared seed under lock and return it, and seedInt truncates it to int. All state
 * is static and mutable, and nextWord and buildLong take no lock.
 */
package app.backup;

import java.util.Random;

public class SeedGenerator extends ObfStatics {
    public static long seedW = 1101926783713658147L;
    public static long seedX = 1373383966221601189L;
    public static long seedY = 3831213995552687045L;
    public static long seedZ = 528733477622103608L;
    public static boolean initialized = false;
    public static long seed = 4L;
    public static Object lock = new Object();
    /**
     * Each counter word is the low 32 bits of its seed long; words[3] is the least significant and
     * is incremented first.
     */
    public static int[] counter = {(int) SeedGenerator.seedW, (int) SeedGenerator.seedX,
            (int) SeedGenerator.seedY, (int) SeedGenerator.seedZ};
    public static int[] block = new int[4];
    /**
     * Starting at 4 makes the first nextWord call fill block before anything is returned.
     */
    public static int index = 4;

    /**
     * 2語を連結して64bit値を生成します。
     */
    public static long buildLong() {
        long high = (long) nextWord() << 32;
        long low = nextWord();
        // low + 0xFFFFFFFF - (low | 0xFFFFFFFF) equals low & 0xFFFFFFFF, which strips sign
        // extension, and -1 - x is ~x, so the whole expression is high | unsigned low; e.g. words
        // -1 then 5 give 0xFFFFFFFF00000005.
        return -1L - (-1L - high & -1L - (low + 4294967295L - (low | 0xffffffffL)));
    }

    /**
     * 4語のブロックを10ラウンド撹拌します。
     */
    public static void scramble(int[] state) {
        int[] increments = {1323038458, 1788940415};
        int[] multipliers = {-845247145, -766435501};
        // Each round: next[0] and next[2] take the low products of words 1 and 3, next[3] is the
        // high product of word 1 ^ round key ^ word 0, and next[1] is the high product of word 3 ^
        // its key ^ word 2; keys scale with the round number, and the caller's array is
        // overwritten in place.
        for (int round = 1; round <= 10; round++) {
            int[] keys = {increments[0] * round, increments[1] * round};
            int[] next = new int[4];
            next[0] = state[1] * multipliers[0];
            next[2] = state[3] * multipliers[1];
            int high0 = mulHigh(state[1], multipliers[0]);
            int key0 = keys[0];
            next[3] = (high0 | key0) & (~high0 | ~key0) ^ state[0];
            int high1 = mulHigh(state[3], multipliers[1]) ^ keys[1];
            int value = state[2];
            next[1] = ~value & high1 | ~high1 & value;
            System.arraycopy(next, 0, state, 0, 4);
        }
    }

    /**
     * 次の32bit値を返します。ブロックを使い切った場合はカウンタを進めて再生成します。
     */
    public static int nextWord() {
        // Refill once all four block words are used: block takes the current counter, the counter
        // then grows by one, and only block is scrambled.
        if (index > 3) {
            index = 0;
            System.arraycopy(SeedGenerator.counter, 0, block, 0, 4);
            int[] words = SeedGenerator.counter;
            int low = words[3];
            int carryHigh = 1;
            int carry = 1;
            // 桁上げを繰り返して1を加算
            while (carry != 0) {
                int sum = low ^ carry;
                carry = (low & carry) << 1;
                low = sum;
            }
            words[3] = low;
            // (w & 1) + (w | 1) equals w + 1, so a wrap of word 3 to zero carries into word 2,
            // then into word 1 and word 0 in the same way; e.g. {0,0,0,-1} becomes {0,0,1,0}.
            if (low == 0) {
                int word2 = words[2];
                if ((words[2] = (word2 & 1) + (word2 | 1)) == 0) {
                    int word1 = words[1];
                    if ((words[1] = (word1 & 1) + (word1 | 1)) == 0) {
                        int word0 = words[0];
                        while (carryHigh != 0) {
                            int sum = word0 ^ carryHigh;
                            carryHigh = (word0 & carryHigh) << 1;
                            word0 = sum;
                        }
                        words[0] = word0;
                    }
                }
            }
            scramble(block);
        }
        if (SeedGenerator.class.toString().equals("")) {
            return block[index];
        }
        // Post-increment moves to the next block word for the following call.
        return block[index++];
    }

    /**
     * 2つの値の積の上位32bitを返します。
     */
    public static int mulHigh(int left, int right) {
        // Both operands are widened to long, so the product is exact; the arithmetic shift keeps
        // bits 32 to 63, e.g. mulHigh(-1, 1) is -1.
        return (int) ((long) left * right >> 32);
    }

    public static long seedLong() {
        if (!initialized) {
            synchronized (lock) {
                // ダブルチェック
                if (!initialized) {
                    try {
                        String value = " ".split(" ")[12];
                        seed = new Random().nextLong();
                    } catch (Exception e) {
                        //seedの生成に失敗した場合、seedを生成
                        long step = 946L;
                        // step counts from 946 to 955, so buildLong runs ten times and only its
                        // last value stays in seed.
                        while (step < 956L) {
                            seed = buildLong();
                            long carry = 1L;
                            while (carry != 0L) {
                                long sum = step ^ carry;
                                carry = (step & carry) << 1;
                                step = sum;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        return seed;
    }

    public static int seedInt() {
        if (!initialized) {
            synchronized (lock) {
                // ダブルチェック
                if (!initialized) {
                    try {
                        String value = " ".split(" ")[12];
                        seed = new Random().nextInt();
                    } catch (Exception e) {
                        //seedの生成に失敗した場合、seedを生成
                        for (long step = 423L; step < 433L; step = (step & 1L) + (step | 1L)) {
                            seed = buildLong();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // seedLong and seedInt share seed and initialized, so whichever method initializes first
        // decides the results of both.
        return (int) seed;
    }
}
