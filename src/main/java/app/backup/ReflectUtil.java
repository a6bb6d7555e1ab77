/*
 * Static helpers of three kinds. The first kind builds strings by shifting each character code
 * through CodeTable with a key and position. The second kind is integer and long bit helpers. The
 * third kind loads a class by a built name and calls a static method on it by reflection. Each
 * string routine walks its input with CharReader, maps every code point in, adjusts it and maps it
 * out. The reflective routines return early or keep a default when lookup fails. In
 * invokeWithContext and computeValue, exceptions thrown by the invoked method are passed on to the
 * caller.
 */
package app.backup;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil extends ObfStatics {
    /**
     * Returns false for every argument.
     */
    public static boolean isDisabled(int value) {
        return false;
    }

    /**
     * Resets the tag to empty when value is below its current length, e.g. 2.5 against a tag of
     * length 3.
     */
    public static void resetLabel(float value) {
        if ((value < 0 && Math.log(value) > 0 && new Float(value).shortValue() <= AppCounter.counter)
                || value < DefaultValues.tag.length()
        ) {
            DefaultValues.tag = "";
        }
    }

    public static void refresh(int value) {
        float scale = ScaleState.factor;
        // Subtracts the counter's remainder modulo 10 (negative for a negative counter in Java)
        // from ratio and truncates to int; e.g. ratio 7 and counter 23 give 4.
        CryptoUtil2.repeatSend((int) (SharedState.ratio - AppCounter.counter % 10));
    }

    /**
     * Adds key ^ index to each mapped code, e.g. key 5 at index 1 adds 4.
     */
    public static String decodeText(String input, short key) {
        int index = 0;
        int[] codes = new int[input.length()];
        CharReader reader = new CharReader(input);

        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable codeTable = CodeTable.forCode(ch);
            int raw = codeTable.mapIn(ch);

            // add (key ^ index)
            int sum = raw;
            int addend = key ^ index;

            // Carry-propagating addition: XOR adds without carries and the shifted AND holds the
            // carries, repeated until none remain; e.g. 6 + 3 goes 5/4, then 1/8, then 9/0, giving
            // 9.
            while (addend != 0) {
                int temp = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = temp;
            }

            codes[index] = codeTable.mapOut(sum);

            // increment
            int carryBits = index & 1;
            int next = index | 1;

            while (carryBits != 0) {
                int temp = next ^ carryBits;
                carryBits = (next & carryBits) << 1;
                next = temp;
            }
            index = next;
        }

        return new String(codes, 0, index);
    }

    public static String decodeOffset(String input, short key) {
        int[] buffer = new int[input.length()];
        CharReader charReader = new CharReader(input);
        int position = 0;

        while (charReader.hasMore()) {
            int currentChar = charReader.nextChar();
            CodeTable table = CodeTable.forCode(currentChar);
            int mapped = table.mapIn(currentChar);

            // Adds three times the key plus the position, e.g. key 2 at position 4 adds 10.
            buffer[position] = table.mapOut(key * 3 + position + mapped);
            position++;
        }

        return new String(buffer, 0, position);
    }

    /**
     * Returns true if the class cannot be loaded. Otherwise it returns the Boolean from a static
     * no-argument method with a built name, and keeps true if that lookup, call or cast fails.
     */
    public static boolean checkAvailable() {
        boolean available = true;
        short key = (short) (0xffffb4fa ^ SeedGenerator.seedInt());
        short step = (short) (SeedGenerator.seedInt() ^ 0xffff868a);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each code is shifted by (index * step) ^ key; e.g. step 3 and key 1 at index 2 add 6
            // ^ 1 = 7.
            codes[index] = table.mapOut(((index * step) ^ key) + table.mapIn(ch));
            index++;
        }
        String className = new String(codes, 0, index);
        Class<?> probeClass;
        try {
            probeClass = Class.forName(className);
        } catch (Exception e) {
            return available;
        }
        int firstSeed = KeySeeds.keyInt();
        int secondSeed = KeySeeds.keyInt();
        String methodName = StringDecoder.unmask("", (short) (0xffffb4ae ^ firstSeed),
                (short) (0xffff80ed ^ secondSeed));
        try {
            available = (Boolean) probeClass.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            // keep the default
        }
        return available;
    }

    /**
     * Mixes each 32-bit half separately and swaps their places.
     */
    public static long mixLong(long input) {
        long encLow = CryptoUtil.mixBits((int) input);
        long encHigh = CryptoUtil.mixBits((int) (input >>> 32));

        // the low half's result fills the upper 32 bits
        return (encLow << 32) | (encHigh & 0xffffffffL);
    }

    public static int xor(int x, int y) {
        // (x | y) & ~(x & y) by De Morgan, which is XOR; e.g. 6 and 3 give 7 & ~2 = 5.
        return (x | y) & (~x | ~y);
    }

    /**
     * Prefers a no-argument static method. Only when that method is absent does it look for one
     * that takes a single parameter of a class loaded by a built name. It returns quietly when the
     * class or method cannot be found.
     */
    public static void invokeWithContext(String className, String methodName) throws Throwable {
        Class<?> targetClass;
        Method targetMethod = null;

        try {
            targetClass = Class.forName(className);

            try {
                targetMethod = targetClass.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException e) {
                // fall back to the variant taking a Context
            }
        } catch (Exception e) {
            return;
        }

        // True only when no no-argument method was found; the same flag later chooses which call
        // form is used.
        boolean hasContext = targetMethod == null;
        if (hasContext) {
            String contextClassName = BackupUtils.decodeShifted("", (short) (SeedTable.tableInt() ^ 0xffffdb45), (short) (SeedTable.tableInt() ^ 0xffffb6d8));
            try {
                targetMethod = targetClass.getDeclaredMethod(methodName, Class.forName(contextClassName));
            } catch (Exception e) {
                return;
            }
        }

        if (hasContext) {
            Object[] methodArgs = new Object[1];
            short classKey = (short) (SeedTable.tableInt() ^ 0xffffe652);
            short classStep = (short) (SeedTable.tableInt() ^ 0xffff8f68);
            int[] classCodes = new int["".length()];
            CharReader classReader = new CharReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                int ch = classReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                short[] shifts = ShiftTable.values;
                short shift = shifts[classLength % shifts.length];
                // Each code is reduced by (position * step + key) XORed with an entry of
                // ShiftTable.values, cycling through that table by position.
                classCodes[classLength] = table.mapOut(table.mapIn(ch) - ((classLength * classStep + classKey) ^ shift));
                classLength++;
            }
            Class<?> securityClass;
            try {
                securityClass = Class.forName(new String(classCodes, 0, classLength));
            } catch (Exception e) {
                return;
            }

            short nameKey = (short) (RandomSeeds.randomInt() ^ 0x4756);
            int[] nameCodes = new int["".length()];
            CharReader nameReader = new CharReader("");
            int nameLength = 0;
            while (nameReader.hasMore()) {
                int ch = nameReader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                nameCodes[nameLength] = table.mapOut(table.mapIn(ch) - (nameKey + nameKey + nameLength));
                nameLength++;
            }
            String getterName = new String(nameCodes, 0, nameLength);

            try {
                Method getContextMethod = securityClass.getDeclaredMethod(getterName);
                Object context;
                try {
                    getContextMethod.setAccessible(true);
                    // The argument is obtained from a static no-argument method, made accessible
                    // first, on a class loaded by a built name; its own exception is rethrown as
                    // the cause.
                    context = getContextMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                methodArgs[0] = (Context) context;
                targetMethod.invoke(null, methodArgs);
            } catch (InvocationTargetException e) {
                // Exceptions from the target method go to BitStringUtils.sneakyThrow, while other
                // reflection failures, such as access or argument errors, are dropped.
                BitStringUtils.sneakyThrow(e.getTargetException());
            } catch (Exception ignored) {
                // Swallow other exceptions
            }
        } else {
            try {
                targetMethod.invoke(null);
            } catch (InvocationTargetException e) {
                BitStringUtils.sneakyThrow(e.getTargetException());
            } catch (Exception ignored) {
                // Swallow other exceptions
            }
        }
    }

    public static int add(int a, int b) {
        // Equals a + b because a & b plus a | b counts every set bit of both; e.g. 6 and 3 give 2
        // + 7 = 9.
        return (a & b) + (a | b);
    }

    public static int readInt() {
        byte[] data = BitStringUtils.buildByteTable();
        // The index expression has the same shape as xor() on two constants; the unsigned byte
        // read there becomes the high byte of a big-endian pair.
        int value = CodecUtils.toUnsigned(data[(0x6adc35e0 | 0x6adc358a) & (~1792816608 | ~1792816522)]) << 8;

        int temp = CodecUtils.toUnsigned(data[SeedGenerator.seedInt() ^ 0x5404cbf9]);
        // Adds the second unsigned byte with the carry loop, so the result is high * 256 + low and
        // lies in 0 to 65535.
        while (temp != 0) {
            int carry = value & temp;
            int sum = value ^ temp;
            temp = carry << 1;
            value = sum;
        }

        return value;
    }

    public static String decodeKey(String input, short padding) {
        int[] buffer = new int[input.length()];
        CharReader charReader = new CharReader(input);
        int position = 0;

        while (charReader.hasMore()) {
            int currentChar = charReader.nextChar();
            CodeTable table = CodeTable.forCode(currentChar);
            int mapped = table.mapIn(currentChar);

            // Equals padding + position by the identity in add(); e.g. padding 4 at position 1
            // subtracts 5.
            int maskResult = (padding & position) + (padding | position);
            int decoded = mapped - maskResult;

            buffer[position] = table.mapOut(decoded);
            position++;
        }

        return new String(buffer, 0, position);
    }

    // reads eight bytes big-endian starting at offset
    public static long readLong(byte[] input, int offset) {
        long result = 0L;
        for (int index = 0; index < 8; index++) {
            // Masking with 0xff stops a negative byte from sign-extending over earlier bits;
            // offset + 8 must not exceed the array length.
            result = (result << 8) | (input[offset + index] & 0xff);
        }
        return result;
    }

    /**
     * Right rotations by 7 and 18 XORed with an unsigned shift by 3, the shape of SHA-256's small
     * sigma-0 function, to which lowerSigma0 delegates.
     */
    public static int rotateMix(int input) {
        return Integer.rotateRight(input, 7) ^ Integer.rotateRight(input, 18) ^ (input >>> 3);
    }

    /**
     * Chains arithmetic on x and l with two reflective single-int static calls. Constants are
     * parsed from built strings in a seed-derived radix, so bad text or a radix outside 2 to 36
     * raises NumberFormatException.
     */
    public static int computeValue(int x, long l) throws Throwable {
        int seed = SplitMixRandom.nextInt();
        int mask = ((x ^ (0xf0bade1a ^ seed)) << 7) ^ 0x41;
        long mixedSeed = SeedGenerator.seedLong() ^ 0xa710f61b5404cb6aL;
        // Keeps only the bits of l selected by a seed-derived long, truncated to its low 32 bits.
        int low = (int) (mixedSeed & l);

        short firstKey = (short) (SplitMixRandom.nextInt() ^ 0x40c);
        int[] firstCodes = new int["".length()];
        CharReader firstReader = new CharReader("");
        int firstLength = 0;
        while (firstReader.hasMore()) {
            int ch = firstReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            firstCodes[firstLength] = table.mapOut(table.mapIn(ch) - (firstKey + firstLength));
            firstLength++;
        }
        String first = new String(firstCodes, 0, firstLength);
        int radix = SplitMixRandom.nextInt() ^ 0xf15c7140;
        int value = low ^ Integer.parseInt(first, radix);

        short secondKey = (short) (KeySeeds.keyInt() ^ 0xfffff6e6);
        int[] secondCodes = new int["".length()];
        CharReader secondReader = new CharReader("");
        int secondLength = 0;
        while (secondReader.hasMore()) {
            int ch = secondReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            secondCodes[secondLength] = table.mapOut(secondKey + secondKey + secondLength + table.mapIn(ch));
            secondLength++;
        }
        // Java uses only the low five bits of an int shift count, so the parsed number minus 650
        // acts modulo 32.
        int shiftedValue = (value << (Integer.parseInt(new String(secondCodes, 0, secondLength), radix) - 650)) + value;
        // (value << 2) + value is 5 * value, so this adds shiftedValue * 5 * value, wrapping on
        // overflow.
        value += shiftedValue * ((value << 2) + value);

        short thirdKey = (short) (0xffffb129 ^ SeedGenerator2.nextRandomInt());
        int[] thirdCodes = new int["".length()];
        CharReader thirdReader = new CharReader("");
        int thirdLength = 0;
        while (thirdReader.hasMore()) {
            int ch = thirdReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            thirdCodes[thirdLength] = table.mapOut(thirdKey + thirdLength + table.mapIn(ch));
            thirdLength++;
        }
        Class<?> firstClass = Class.forName(new String(thirdCodes, 0, thirdLength));
        int tableSeed = SeedTable.tableInt();
        Method firstMethod = firstClass.getDeclaredMethod(CodecUtils.decodeName("",
                (short) (SeedTable.tableInt() ^ (tableSeed ^ 0xa176e8e))), int.class);
        Object firstResult;
        try {
            firstMethod.setAccessible(true);
            firstResult = firstMethod.invoke(null, value);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The first call's result must be an Integer, or the unboxing cast throws
        // ClassCastException.
        int combined = mask ^ (Integer) firstResult;

        short parseKey = (short) (RandomSeeds.randomInt() ^ 0x1ac);
        int randomSeed = RandomSeeds.randomInt();
        int shiftBase = Integer.parseInt(CryptoUtil2.decodeWithKeys("", parseKey, (short) (0x7c69 ^ randomSeed)), radix);
        // The shift uses the low four bits of l, from 0 to 15; e.g. l = 0x13 shifts by 3.
        int shiftedBase = (shiftBase + 0x14) << (int) (l & 0xf);

        short classKey = (short) (SeedTable.tableInt() ^ 0xfffffc71);
        int classSeed = SeedTable.tableInt();
        Class<?> secondClass = Class.forName(BitStringUtils.shiftString("", classKey, (short) (0xffffbac2 ^ classSeed)));
        Object[] secondArgs = {shiftedBase ^ combined};

        int hashSeed = StateRegister.loadCachedHash();
        short nameKey = (short) (hashSeed ^ 0x515b);
        short nameStep = (short) (StateRegister.loadCachedHash() ^ 0x1403);
        int[] nameCodes = new int["".length()];
        CharReader nameReader = new CharReader("");
        int nameLength = 0;
        while (nameReader.hasMore()) {
            int ch = nameReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            nameCodes[nameLength] = table.mapOut(table.mapIn(ch) - (nameLength * nameStep ^ nameKey));
            nameLength++;
        }
        Method secondMethod = secondClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), int.class);
        Object secondResult;
        try {
            secondMethod.setAccessible(true);
            secondResult = secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The second call's result is unboxed and returned as the final value.
        return (Integer) secondResult;
    }

    public static int lowerSigma0(int input) {
        return rotateMix(input);
    }
}
