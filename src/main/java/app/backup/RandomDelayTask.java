/*
 * Reschedules itself repeatedly on one shared daemon Timer, each time with a delay computed from
 * static values that are written and read by reflection. The static initializer writes a computed
 * base value, half of it, and a new Random into static fields whose class and field names are
 * decoded at load time. randomDelay reads a base, a Random and a bound back by decoded names and
 * combines them into the delay. Each run computes the next delay and schedules a fresh instance,
 * so every run starts the next.
 */
package app.backup;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class RandomDelayTask extends TimerTask {
    public static final Random random = null;
    public static final int zero = 0;
    public static int delay;
    /**
     * Created with isDaemon true, so its thread does not keep the JVM alive; every instance
     * schedules on this same timer.
     */
    private static final Timer timer = new Timer(true);

    // Fills static fields, located by decoded names, through reflection.
    static {
        int baseDelay = (~566564145 & 0x6be1793b | ~1809938747 & 0x21c51531) ^ 0x4a246c36;
        int shift = ShiftSource.shift();
        int classMask = ~1287824676 & 0x46d5a6df | ~1188407007 & 0x4cc2a524;
        int classSalt = (0x139dd091 | 0x6e5c60ac) & (~329109649 | ~1851547820);
        // The key arguments are SaltSource.salt() XORed with a constant. (a | b) & (~a | ~b)
        // equals a ^ b, so shift and classMask combine to shift ^ classMask.
        String delayClassName = NameDecoder.decode("", (short) (SaltSource.salt() ^ (shift | classMask) & (~shift | ~classMask)),
                (short) (SaltSource.salt() ^ (~-2109856340 & classSalt | ~classSalt & 0x823e25ac)));
        int offset = OffsetSource.offset();
        int offsetMask = (0x55dcdc79 | 0x52fdfa86) & (~1440537721 | ~1392376454);
        // ~a & b | ~b & a is also XOR, so fieldMask is offset ^ offsetMask and delayFieldKey
        // becomes key ^ fieldMask truncated to 16 bits.
        int fieldMask = ~offsetMask & offset | ~offset & offsetMask;
        int key = KeySource.key();
        short delayFieldKey = (short) ((key | fieldMask) & (~key | ~fieldMask));
        int[] delayFieldChars = new int["".length()];
        CodePointIterator delayFieldIterator = new CodePointIterator("");
        int delayFieldIndex = 0;
        while (delayFieldIterator.hasNext()) {
            int codePoint = delayFieldIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by the key XORed with its position; for a key of 7 at
            // index 2, the amount subtracted is 7 ^ 2 = 5.
            delayFieldChars[delayFieldIndex] = codec.fromValue(codec.toValue(codePoint) - (delayFieldKey ^ delayFieldIndex));
            delayFieldIndex++;
        }
        String delayFieldName = new String(delayFieldChars, 0, delayFieldIndex);
        Integer delayValue = baseDelay;
        try {
            Class<?> target = Class.forName(delayClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(delayFieldName);
            } else {
                field = target.getDeclaredField(delayFieldName);
            }
            field.setAccessible(true);
            // The static field is written with a null receiver. Any failure to find the class or
            // field, or to set it, is swallowed, and that field stays unchanged.
            field.set(null, delayValue);
        } catch (Throwable e) {}
        // Integer division drops the remainder, so a base of 9 gives 4.
        int halfDelay = baseDelay / 2;
        short halfClassKey = (short) (KeySource.key() ^ (~38151818 & 0x2466daf | ~38170031 & 0x246268a));
        int[] halfClassChars = new int["".length()];
        CodePointIterator halfClassIterator = new CodePointIterator("");
        int halfClassIndex = 0;
        while (halfClassIterator.hasNext()) {
            int codePoint = halfClassIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[halfClassIndex % keys.length];
            int mixed = halfClassKey + halfClassIndex;
            // The amount subtracted is the table entry, chosen by index modulo the table length,
            // XORed with halfClassKey + index.
            halfClassChars[halfClassIndex] = codec.fromValue(value - (~mixed & tableKey | ~tableKey & mixed));
            // (i & 1) + (i | 1) equals i + 1 for every i, because (a & b) + (a | b) is a + b; this
            // only advances the index.
            halfClassIndex = (halfClassIndex & 1) + (halfClassIndex | 1);
        }
        String halfClassName = new String(halfClassChars, 0, halfClassIndex);
        short halfFieldKey = (short) (PadSource.pad() ^ (~420019377 & 0x1908f061 | ~420016225 & 0x1908fcb1));
        int[] halfFieldChars = new int["".length()];
        CodePointIterator halfFieldIterator = new CodePointIterator("");
        int halfFieldIndex = 0;
        while (halfFieldIterator.hasNext()) {
            int codePoint = halfFieldIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.keys;
            short tableKey = keys[halfFieldIndex % keys.length];
            int sum = halfFieldKey;
            int carry = halfFieldKey;
            // This carry loop is a bitwise addition, so sum becomes twice halfFieldKey; for a key
            // of 3 that gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = halfFieldIndex;
            // A second bitwise addition makes sum 2 * halfFieldKey + index, for example 6 + 4 = 10
            // at index 4.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = tableKey ^ sum;
            // (mixed & value) + (mixed | value) equals mixed + value, so the code point is raised
            // by the table entry XORed with sum.
            halfFieldChars[halfFieldIndex] = codec.fromValue((mixed & value) + (mixed | value));
            halfFieldIndex = (halfFieldIndex & 1) + (halfFieldIndex | 1);
        }
        String halfFieldName = new String(halfFieldChars, 0, halfFieldIndex);
        Integer halfValue = halfDelay;
        try {
            Class<?> target = Class.forName(halfClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(halfFieldName);
            } else {
                field = target.getDeclaredField(halfFieldName);
            }
            field.setAccessible(true);
            field.set(null, halfValue);
        } catch (Throwable e) {}
        // One Random is created for each class initialization and is stored only through the
        // reflective write below.
        Random generator = new Random();
        int randomClassKey = (0x4e874bbb | 0x4e872731) & (~1317489595 | ~1317480241);
        int randomShiftMask = (0x7f51e136 | 0x3b764d00) & (~2136072502 | ~997608704);
        int randomShiftKey = ~1143463713 & randomShiftMask | ~randomShiftMask & 0x4427df21;
        int firstMask = MaskSource.mask();
        int secondMask = MaskSource.mask();
        String randomClassName = TextDecoder.decode("", (short) (~randomClassKey & firstMask | ~firstMask & randomClassKey),
                (short) (~randomShiftKey & secondMask | ~secondMask & randomShiftKey));
        String randomFieldName = LabelDecoder.decode("", (short) (SeedGenerator.seedInt() ^ (~-1514534853 & 0x5a45c371 | ~1514521457 & 0xa5ba083b)));
        try {
            Class<?> target = Class.forName(randomClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(randomFieldName);
            } else {
                field = target.getDeclaredField(randomFieldName);
            }
            field.setAccessible(true);
            field.set(null, generator);
        } catch (Throwable e) {}
    }

    public static void resetRandom() {}


    // Reads the base value, the generator and the bound through reflection.
    public static long randomDelay() {
        String baseClassName = StringDecoder.decode("",
                (short) (MaskSource.mask() ^ ((~2026140037 & 0x21d6170c | ~567678732 & 0x78c47185) ^ 0x591212fd)),
                (short) (MaskSource.mask() ^ (0x63f69217 ^ 0x318338c7 ^ 0x52759c48)));
        String baseFieldName = LabelDecoder.decodeKeyed("", (short) (ShiftSource.shift() ^ (0x3bbae224 ^ 0xc44579ee)));
        Object baseValue = null;
        try {
            Class<?> target = Class.forName(baseClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(baseFieldName);
            } else {
                field = target.getDeclaredField(baseFieldName);
            }
            field.setAccessible(true);
            baseValue = field.get(null);
        } catch (Throwable e) {}
        // If any lookup or read fails, baseValue stays null and unboxing it throws
        // NullPointerException out of randomDelay.
        int base = (Integer) baseValue;
        int randomMask = 0x745bcd3d ^ 0x8ba41239;
        int bias = BiasSource.bias();
        // Another XOR in the form ~a & b | ~b & a: the key is bias ^ randomMask, truncated to 16
        // bits.
        short randomClassKey = (short) (~randomMask & bias | ~bias & randomMask);
        int[] randomClassChars = new int["".length()];
        CodePointIterator randomClassIterator = new CodePointIterator("");
        int randomClassIndex = 0;
        while (randomClassIterator.hasNext()) {
            int codePoint = randomClassIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = randomClassKey;
            int carry = randomClassKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // After the carry loop, sum is twice the key, so the code point is raised by 2 * key +
            // index; a key of 4 at index 1 gives 9.
            int mixed = sum + randomClassIndex;
            randomClassChars[randomClassIndex] = codec.fromValue((mixed & value) + (mixed | value));
            randomClassIndex++;
        }
        String randomClassName = new String(randomClassChars, 0, randomClassIndex);
        int randomFieldMask = ~385141962 & 0x4f78422e | ~1333281326 & 0x16f4ccca;
        String randomFieldName = KeyDecoder.decode("", (short) (BiasSource.bias() ^ (~-1502403098 & randomFieldMask | ~randomFieldMask & 0xa67325e6)));
        Object randomValue = null;
        try {
            Class<?> target = Class.forName(randomClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(randomFieldName);
            } else {
                field = target.getDeclaredField(randomFieldName);
            }
            field.setAccessible(true);
            randomValue = field.get(null);
        } catch (Throwable e) {}
        // A value other than a Random fails this cast, and a null makes nextInt below throw.
        Random generator = (Random) randomValue;
        int boundMask = ~405904869 & 0x1831df10 | ~405921552 & 0x18319de5;
        int mask = MaskSource.mask();
        short boundClassKey = (short) ((mask | boundMask) & (~mask | ~boundMask));
        int[] boundClassChars = new int["".length()];
        CodePointIterator boundClassIterator = new CodePointIterator("");
        int boundClassIndex = 0;
        while (boundClassIterator.hasNext()) {
            int codePoint = boundClassIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) is 2k, and the loop adds k again to give 3k; the next loop adds
            // the index, so a key of 2 at index 1 subtracts 7.
            int sum = (boundClassKey & boundClassKey) + (boundClassKey | boundClassKey);
            int carry = boundClassKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = boundClassIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            boundClassChars[boundClassIndex] = codec.fromValue(value - sum);
            // This carry loop adds one to boundClassIndex.
            int step = 1;
            while (step != 0) {
                int partial = boundClassIndex ^ step;
                step = (boundClassIndex & step) << 1;
                boundClassIndex = partial;
            }
        }
        String boundClassName = new String(boundClassChars, 0, boundClassIndex);
        int firstKey = ~-527804675 & 0x1f75e4ba | ~527819962 & 0xe08a56fd;
        int secondKey = (0xad17929 | 0x1a418189) & (~181500201 | ~440500617) ^ 0xef6f7ee9;
        int firstBias = BiasSource.bias();
        int secondBias = BiasSource.bias();
        // Each key is a fresh BiasSource.bias() XORed with a constant, written as (a | b) & (~a |
        // ~b).
        String boundFieldName = StringCipher.decodePair("", (short) ((firstBias | firstKey) & (~firstBias | ~firstKey)),
                (short) ((secondBias | secondKey) & (~secondBias | ~secondKey)));
        Object boundValue = null;
        try {
            Class<?> target = Class.forName(boundClassName);
            Field field;
            if (0 != 0) {
                field = target.getField(boundFieldName);
            } else {
                field = target.getDeclaredField(boundFieldName);
            }
            field.setAccessible(true);
            boundValue = field.get(null);
        } catch (Throwable e) {}
        // nextInt(bound) returns 0 to bound - 1 and throws IllegalArgumentException when the bound
        // is not positive. With a base of 10 and a draw of 3, the int sum 13 is widened and
        // multiplied by the fixed long constant. Because the addition happens in int before
        // widening, a large base can overflow first.
        return (base + generator.nextInt(((Integer) boundValue).intValue())) * ((0x1c6ab8c1f28f31e4L | 0x1c6ab8c1f28f320cL)
                & (0xffffffffffffffffL ^ 0x1c6ab8c1f28f320cL | ~2047652123730981348L));
    }

    @Override
    public void run() {
        resetRandom();
        // If randomDelay throws, the exception leaves run, and under java.util.Timer that ends the
        // timer thread, so no later task runs.
        long nextDelay = randomDelay();
        // A fresh instance is needed because a TimerTask that has already been scheduled cannot be
        // scheduled again.
        timer.schedule(new RandomDelayTask(), nextDelay);
    }
}
