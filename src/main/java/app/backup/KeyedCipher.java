/*
 * Implements ChecksumEngine as a keyed two-word block transform. The constructor expands a key
 * into the int array roundKeys. encodeBlock and decodeBlock each read two words of params.half
 * bytes, run one round per round key and write two words back. Word reads, word writes and the
 * per-round int steps are all reached through reflection. For each, a class name and a method name
 * are rebuilt from coded text and runtime values, the method is looked up by exact parameter
 * types, made accessible and invoked, and any InvocationTargetException is unwrapped. params is
 * fixed at construction, while reset scrambles roundKeys in place.
 */
package app.backup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

/**
 * Holds only params and roundKeys, and both block methods read roundKeys. A reset that runs while
 * a block is being processed can leave that block handled with a mix of old and scrambled keys.
 */
public class KeyedCipher implements ChecksumEngine {

    /**
     * Read for half (word width in bytes), flags (which sets the schedule length together with the
     * word count), blockSize and mode (passed as second arguments to the per-round int calls), and
     * keySize (returned by getBlockSize).
     */
    public final CipherSpec params;
    /**
     * Filled once by the constructor and never reassigned, but its entries stay mutable and reset
     * overwrites them. encodeBlock walks it from last to first and decodeBlock from first to last.
     */
    public final int[] roundKeys;

    /**
     * Any failure in the class lookup, method lookup or the invoked schedule propagates out as its
     * own Throwable, so no half-built cipher is returned.
     */
    public KeyedCipher(byte[] key, CipherSpec params) throws Throwable {
        // params is assigned before the reflective call so that any method of this instance run
        // during construction can already read it. roundKeys is only set after that call returns.
        this.params = params;
        int cached = KeyStream.getCachedInt();
        // The forms (a | b) & (~a | ~b) and ~a & b | ~b & a both compute a ^ b. These lines XOR
        // runtime values from the source classes with constants and truncate the results to 16-bit
        // arguments for the name decoder.
        int classMask = (cached | 0xd0f2b2bb) & (~cached | ~-789400901);
        int hash = StateRegister.loadCachedHash();
        int hashMask = ~-1907798314 & 0x25b26109 | ~632447241 & 0x8e494ed6;
        int shiftMask = ~hashMask & hash | ~hash & hashMask;
        int firstRandom = RandomSeeds.randomInt();
        int secondRandom = RandomSeeds.randomInt();
        // Throws ClassNotFoundException if the decoded name does not resolve, so the decoder
        // inputs must produce an existing class name.
        Class<?> ownerClass = Class.forName(NameCodec.decodePair("",
                (short) (~classMask & firstRandom | ~firstRandom & classMask),
                (short) ((secondRandom | shiftMask) & (~secondRandom | ~shiftMask))));
        // The schedule method must take exactly one byte[] parameter, and the raw key is passed to
        // it unchanged.
        Class<?>[] paramTypes = {byte[].class};
        Object[] args = {key};
        int seed = SeedGenerator.seedInt();
        short nameBase = (short) (SaltSource.currentSalt() ^ (seed | 0xf5e8d127) & (~seed | ~-169291481));
        short nameStep = (short) (SaltSource.currentSalt()
                ^ ((0x7c8eadee | 0x5161dfd3) & (~2089725422 | ~1365368787) ^ 0x2def25fa));
        // Sized from the coded text's length. Only the first namePos entries are filled, and only
        // those reach the String built for the lookup.
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int namePos = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The offset grows with position. With nameBase 5 and nameStep 2, position 3 gives
            // shift 6, and 5 ^ 6 = 3 is subtracted from that character's code.
            int shift = namePos * nameStep;
            nameChars[namePos] = codec.fromCode(code - (~nameBase & shift | ~shift & nameBase));
            namePos++;
        }
        // the key schedule is looked up and run reflectively
        Method scheduleMethod = ownerClass.getDeclaredMethod(new String(nameChars, 0, namePos), paramTypes);
        Object result;
        try {
            // setAccessible is needed because getDeclaredMethod can return a private method. Since
            // the method is invoked on this, the resolved class must be KeyedCipher or one of its
            // supertypes, or invoke fails.
            scheduleMethod.setAccessible(true);
            result = scheduleMethod.invoke(this, args);
        } catch (InvocationTargetException e) {
            // Unwrapping makes callers see the schedule's own exception instead of the reflection
            // wrapper.
            throw e.getCause();
        }
        // The schedule must return an int[], otherwise this cast throws ClassCastException and
        // construction fails.
        this.roundKeys = (int[]) result;
    }

    // expands the key into round keys; only key lengths the spec supports are accepted
    private int[] deriveKeys(byte[] seed) throws Throwable {
        // The spec object's method is invoked on spec, the same CipherSpec stored in params.
        CipherSpec spec = params;
        int specMask = 0x64dbbdf4 ^ 0x64dbaab2;
        int seedValue = SeedGenerator.seedInt();
        int stepMask = 0x77acc067 ^ 0x82441cf1;
        int mask = MaskSource.currentMask();
        short specBase = (short) ((mask | specMask) & (~mask | ~specMask));
        short specStep = (short) (MaskSource.currentMask() ^ (~stepMask & seedValue | ~seedValue & stepMask));
        int[] specChars = new int["".length()];
        CodePointReader specReader = new CodePointReader("");
        int specPos = 0;
        while (specReader.hasNext()) {
            int ch = specReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            // The table index wraps around. With a table of 4 entries, position 5 uses entry 1.
            short tableKey = table[specPos % table.length];
            // Here the offset is twice specBase plus a position multiple, XORed with the table
            // entry and then added to the code instead of subtracted.
            int shift = specBase + specBase + specPos * specStep;
            int mixed = (tableKey | shift) & (~tableKey | ~shift);
            specChars[specPos] = codec.fromCode(mixed + code);
            specPos++;
        }
        // The spec class is loaded by name, and that class must declare the public no-argument
        // method looked up next.
        Class<?> specClass = Class.forName(new String(specChars, 0, specPos));
        Class<?>[] noTypes = new Class<?>[0];
        Object[] noArgs = new Object[0];
        int salt = SaltSource.currentSalt();
        int saltMask = ~1495966839 & 0x35de419 | ~56484889 & 0x592aa477;
        int sizesMask = ~saltMask & salt | ~salt & saltMask;
        int sizesStepMask = (0x626e8493 | 0x165fd95f) & (~1651410067 | ~375380319);
        int sizesMaskValue = MaskSource.currentMask();
        short sizesBase = (short) (~sizesMask & sizesMaskValue | ~sizesMaskValue & sizesMask);
        short sizesStep = (short) (MaskSource.currentMask()
                ^ (~1949372728 & sizesStepMask | ~sizesStepMask & 0x74311138));
        int[] sizesChars = new int["".length()];
        CodePointReader sizesReader = new CodePointReader("");
        int sizesPos = 0;
        while (sizesReader.hasNext()) {
            int ch = sizesReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            short tableKey = table[sizesPos % table.length];
            int shift = sizesPos * sizesStep + sizesBase;
            sizesChars[sizesPos] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
            sizesPos++;
        }
        // getMethod, unlike getDeclaredMethod elsewhere, only finds public methods but also
        // searches inherited ones.
        Method sizesMethod = specClass.getMethod(new String(sizesChars, 0, sizesPos), noTypes);
        Object result;
        try {
            sizesMethod.setAccessible(true);
            result = sizesMethod.invoke(spec, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The accepted seed lengths in bytes. The result must be an int[] or the cast fails.
        int[] keySizes = (int[]) result;
        // The first entry equal to seed.length starts the schedule. Duplicate entries change
        // nothing, and an empty array always leads to the exception below.
        for (int keySize : keySizes) {
            if (seed.length == keySize) {
                // Example: a 16-byte seed with params.half of 4 gives half = 4 words, and rounds
                // has params.flags + 2 entries. params.flags + half must exceed 2, or creating
                // rounds or writing rounds[0] fails.
                int blockSize = params.half;
                int half = seed.length / blockSize;
                int[] rounds = new int[params.flags + half - 2];
                int readMask = (0x455ae7ec | 0x10e2741e) & (~1163585516 | ~283276318);
                // The first schedule word comes from the seed's last word. In the 16-byte example
                // that is offset (4 - 1) * 4 = 12.
                Class<?> readClass = Class.forName(NameCodec.decodeName("",
                        (short) (NonceSource.currentNonce() ^ (readMask | 0xaa470428) & (~readMask | ~-1438186456))));
                // All word readers here take (byte[], offset, length) and are static, which is why
                // invoke receives null as the target.
                Class<?>[] paramTypes = new Class<?>[] {byte[].class, int.class, int.class};
                Object[] args = new Object[] {seed, (half - 1) * blockSize, blockSize};
                int readKey = (0x6cc055ce | 0x933fd0e2) & (~1824544206 | ~-1824534302);
                int readRandom = RandomSeeds.randomInt();
                short readBase = (short) ((readRandom | readKey) & (~readRandom | ~readKey));
                int[] readChars = new int["".length()];
                CodePointReader readReader = new CodePointReader("");
                int readPos = 0;
                while (readReader.hasNext()) {
                    int ch = readReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    readChars[readPos] = codec.fromCode((~readPos & readBase | ~readBase & readPos) + codec.toCode(ch));
                    readPos++;
                }
                Method readMethod = readClass.getDeclaredMethod(new String(readChars, 0, readPos), paramTypes);
                try {
                    readMethod.setAccessible(true);
                    result = readMethod.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reader's result must be an Integer, since it is unboxed here.
                rounds[0] = (Integer) result;

                // other holds half entries, but the loop below fills only indices 0 to half - 2.
                // other[half - 1] starts at 0 until the schedule loop writes to it.
                int[] other = new int[half];
                for (int i = 0; i < half - 1; i++) {
                    // Words are taken from the end of the seed backwards. With half 4 and
                    // blockSize 4, i = 0, 1, 2 read offsets 8, 4 and 0.
                    int off = (half - i - 2) * blockSize;
                    int wordMask = ~2055107654 & 0x110021ca | ~285221322 & 0x7a7e7446;
                    int wordBaseKey = ~-1803436759 & wordMask | ~wordMask & 0x9481bd29;
                    int wordStepKey = 0x38280fc4 ^ 0x29e30274 ^ 0xee349e0a;
                    int baseRandom = RandomSeeds.randomInt();
                    short wordBase = (short) ((baseRandom | wordBaseKey) & (~baseRandom | ~wordBaseKey));
                    int stepRandom = RandomSeeds.randomInt();
                    short wordStep = (short) ((stepRandom | wordStepKey) & (~stepRandom | ~wordStepKey));
                    int[] wordChars = new int["".length()];
                    CodePointReader wordReader = new CodePointReader("");
                    int wordPos = 0;
                    while (wordReader.hasNext()) {
                        int ch = wordReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        wordChars[wordPos] = codec.fromCode(wordBase + wordPos + codec.toCode(ch) + wordStep);
                        wordPos++;
                    }
                    Class<?> wordClass = Class.forName(new String(wordChars, 0, wordPos));
                    Class<?>[] wordTypes = new Class<?>[] {byte[].class, int.class, int.class};
                    Object[] wordArgs = new Object[] {seed, off, blockSize};
                    Method wordMethod = wordClass.getDeclaredMethod(BitStringUtils.decodeString("",
                            (short) (StateRegister.loadCachedHash() ^ (0x53c22b4c ^ 0x7e25d101 ^ 0xd21805a4))), wordTypes);
                    try {
                        wordMethod.setAccessible(true);
                        result = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    other[i] = (Integer) result;
                }

                // Each pass fills rounds[i + 1] from rounds[i], so the entries must be produced in
                // order and the loop stops one short of the end.
                for (int i = 0; i < rounds.length - 1; i++) {
                    // slot trails the key index by one, wrapping around. With half 4, i = 0 writes
                    // other[3], the entry not filled from the seed, and i = 1 writes other[0].
                    int slot = (i + half - 1) % half;
                    // The key is taken from i % half and the result is stored at slot, so each
                    // pass reads one entry of other and overwrites its predecessor.
                    int key = other[i % half];
                    int tweak = params.blockSize;
                    int mixMask = 0x458fb481 ^ 0x458f86eb;
                    int mixCached = KeyStream.getCachedInt();
                    Class<?> mixClass = Class.forName(TextCodec.decodeText("",
                            (short) (~mixMask & mixCached | ~mixCached & mixMask)));
                    Class<?>[] mixTypes = new Class<?>[] {int.class, int.class};
                    Object[] mixArgs = new Object[] {key, tweak};
                    int mixKey = (0x56dc160e | 0x3dd31f0f) & (~1457264142 | ~1037246223);
                    int mixNameKey = (mixKey | 0x6b0f31db) & (~mixKey | ~1796157915);
                    int mixSalt = SaltSource.currentSalt();
                    Method mixMethod = mixClass.getDeclaredMethod(CodecUtils.decodeWith("",
                            (short) (~mixNameKey & mixSalt | ~mixSalt & mixNameKey)), mixTypes);
                    try {
                        mixMethod.setAccessible(true);
                        // Invoked on this with (word, params.blockSize), so the resolved method
                        // must be an (int, int) method returning an Integer on this instance.
                        result = mixMethod.invoke(this, mixArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int tk = (Integer) result;
                    // Adding the previous round value and then XORing with the pass index i makes
                    // passes with equal keys produce different values.
                    tk += rounds[i];
                    other[slot] = tk ^ i;
                    int next = i + 1;
                    int previous = rounds[i];
                    // The previous round value goes through a second (int, int) call on this with
                    // params.mode as its second argument.
                    int shift = params.mode;
                    int rotateMask = (0x6ec08eeb | 0x28017c6d) & (~1858113259 | ~671186029);
                    int rotateKey = ~-1187095120 & rotateMask | ~rotateMask & 0xb93e5db0;
                    short rotateBase = (short) (NonceSource.currentNonce()
                            ^ (0x198971c3 | 0xe676c871) & (~428437955 | ~-428423055));
                    int rotateNonce = NonceSource.currentNonce();
                    Class<?> rotateClass = Class.forName(NameCodec.decodeShifted("", rotateBase,
                            (short) (~rotateKey & rotateNonce | ~rotateNonce & rotateKey)));
                    Class<?>[] rotateTypes = new Class<?>[] {int.class, int.class};
                    Object[] rotateArgs = new Object[] {previous, shift};
                    short rotateStep = (short) (RandomSeeds.randomInt()
                            ^ ((~357960306 & 0x172c3e98 | ~388775576 & 0x15560a72) ^ 0xfd85a8f3));
                    int[] rotateChars = new int["".length()];
                    CodePointReader rotateReader = new CodePointReader("");
                    int rotatePos = 0;
                    while (rotateReader.hasNext()) {
                        int ch = rotateReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        rotateChars[rotatePos] = codec.fromCode(rotateStep + rotateStep + rotateStep + rotatePos + code);
                        rotatePos++;
                    }
                    Method rotateMethod = rotateClass.getDeclaredMethod(new String(rotateChars, 0, rotatePos), rotateTypes);
                    try {
                        rotateMethod.setAccessible(true);
                        result = rotateMethod.invoke(this, rotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The new round value combines the transformed previous value with the entry
                    // just stored in other[slot], which links consecutive rounds.
                    rounds[next] = ((Integer) result) ^ other[slot];
                }
                // Only returned when the seed length matched one of the spec's sizes.
                return rounds;
            }
        }
        // When no size matched, the message is built from decoded prefix text, the accepted sizes
        // in Arrays.toString form such as "[a, b]", and decoded suffix text, then thrown as
        // IllegalArgumentException.
        StringBuilder builder = new StringBuilder();
        int prefixMask = ~528514993 & 0x502f04cc | ~1345258700 & 0x1f807fb1;
        int prefixBaseKey = (prefixMask | 0x4faf42d5) & (~prefixMask | ~1336885973);
        int prefixStepKey = ~1798369425 & 0x6b308f76 | ~1798344566 & 0x6b30f091;
        int prefixBaseMask = MaskSource.currentMask();
        short prefixBase = (short) (~prefixBaseKey & prefixBaseMask | ~prefixBaseMask & prefixBaseKey);
        int prefixStepMask = MaskSource.currentMask();
        short prefixStep = (short) ((prefixStepMask | prefixStepKey) & (~prefixStepMask | ~prefixStepKey));
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixPos = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            prefixChars[prefixPos] = codec.fromCode(code - (prefixBase + prefixPos) + prefixStep);
            prefixPos++;
        }
        StringBuilder messageBuilder = builder.append(new String(prefixChars, 0, prefixPos))
                .append(Arrays.toString(keySizes));
        int suffixKey = 0x3078d5fe ^ 0x4a953ec2 ^ 0x7aedd023;
        int suffixSalt = SaltSource.currentSalt();
        String message = messageBuilder.append(SymbolCodec.decodeSymbol("",
                (short) ((suffixSalt | suffixKey) & (~suffixSalt | ~suffixKey)))).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The width is params.half * 8 bits. With half 4, that gives the usual 32-bit left rotation.
     */
    private int rotateLeft(int x, int n) {
        int bits = params.half * 8;
        // By De Morgan this equals (x << n) | (x >>> (bits - n)). With bits 32, x = 0x80000001 and
        // n = 1, this gives 0x2 | 0x1 = 0x3. For n = 0, Java masks the shift of 32 to 0, so x
        // comes back unchanged.
        return ~(~(x << n) & ~(x >>> (bits - n)));
    }

    /**
     * This is the mirror of rotateLeft over the same params.half * 8 bit width.
     */
    private int rotateRight(int x, int n) {
        int bits = params.half * 8;
        int a = x >>> n;
        int b = x << (bits - n);
        // a and b share no set bits when bits is 32, and in general a + b - (a & b) equals a | b.
        // With x = 3 and n = 1, a = 1 and b = 0x80000000, which gives 0x80000001.
        return (a + b) - (a & b);
    }

    @Override
    public int encodeBlock(byte[] data, int offset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // A block is two words of params.half bytes. It reads 2 * half bytes of data from
            // offset and writes 2 * half bytes to out from outOffset.
            int blockSize = params.half;
            int leftCount = CounterSource.currentCount();
            int leftMask = 0xfb82696 ^ 0xf766c722;
            int leftKey = ~leftMask & leftCount | ~leftCount & leftMask;
            int leftNonce = NonceSource.currentNonce();
            short leftBase = (short) (~leftKey & leftNonce | ~leftNonce & leftKey);
            int[] leftClassChars = new int["".length()];
            CodePointReader leftClassReader = new CodePointReader("");
            int leftClassPos = 0;
            while (leftClassReader.hasNext()) {
                int ch = leftClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                leftClassChars[leftClassPos] = codec.fromCode(leftBase + leftBase + leftClassPos + code);
                leftClassPos++;
            }
            Class<?> leftClass = Class.forName(new String(leftClassChars, 0, leftClassPos));
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = byte[].class;
            paramTypes[1] = int.class;
            int typeIndexNonce = NonceSource.currentNonce();
            // The third parameter type is stored at an index computed from a runtime value. The
            // lookup only matches the (byte[], int, int) reader if that index is 2, and any value
            // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            paramTypes[~365921686 & typeIndexNonce | ~typeIndexNonce & 0x15cf8596] = int.class;
            Object[] args = new Object[3];
            args[0] = data;
            args[1] = offset;
            int argIndexCount = CounterSource.currentCount();
            int argIndexMask = ~670015018 & 0x20cefef5 | ~550436597 & 0x27ef9e2a;
            // The word length is placed the same way, so it must land in args[2] to pair with the
            // third parameter type.
            args[~argIndexMask & argIndexCount | ~argIndexCount & argIndexMask] = blockSize;
            short leftNameBase = (short) (StateRegister.loadCachedHash()
                    ^ ((0x57aefa83 | 0x67461897) & (~1471085187 | ~1732647063) ^ 0xcf172c9e));
            int[] leftNameChars = new int["".length()];
            CodePointReader leftNameReader = new CodePointReader("");
            int leftNamePos = 0;
            while (leftNameReader.hasNext()) {
                int ch = leftNameReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                leftNameChars[leftNamePos] = codec.fromCode(leftNameBase + leftNamePos + code);
                leftNamePos++;
            }
            Method method = leftClass.getDeclaredMethod(new String(leftNameChars, 0, leftNamePos), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // left is the first word, read from offset.
            int left = (Integer) result;

            Class<?> rightClass = Class.forName(CodecUtils.decodeSimple("",
                    (short) (SaltSource.currentSalt() ^ (0x3d92f64a | 0x3d9284e0) & (~1033041482 | ~1033012448))));
            paramTypes = new Class<?>[] {byte[].class, int.class, int.class};
            // The second word starts right after the first, at offset + blockSize.
            args = new Object[] {data, offset + blockSize, blockSize};
            int rightMask = 0x34071637 ^ 0x11977966;
            int rightBaseKey = ~-630202793 & rightMask | ~rightMask & 0xda6fde57;
            int rightStepMask = ~1506239486 & 0x25cab411 | ~634041361 & 0x59c763fe;
            int rightStepKey = ~-2081274982 & rightStepMask | ~rightStepMask & 0x83f2439a;
            int rightBaseRandom = RandomSeeds.randomInt();
            short rightBase = (short) (~rightBaseKey & rightBaseRandom | ~rightBaseRandom & rightBaseKey);
            int rightStepRandom = RandomSeeds.randomInt();
            short rightStep = (short) (~rightStepKey & rightStepRandom | ~rightStepRandom & rightStepKey);
            int[] rightNameChars = new int["".length()];
            CodePointReader rightNameReader = new CodePointReader("");
            int rightNamePos = 0;
            while (rightNameReader.hasNext()) {
                int ch = rightNameReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                rightNameChars[rightNamePos] = codec.fromCode(rightBase + rightNamePos + code - rightStep);
                rightNamePos++;
            }
            method = rightClass.getDeclaredMethod(new String(rightNameChars, 0, rightNamePos), paramTypes);
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) result;

            // Round keys are applied from last to first, the reverse of decodeBlock's order.
            for (int i = roundKeys.length - 1; i >= 0; i--) {
                int shift = params.mode;
                int mixMask = 0x1661a306 ^ 0x11340871;
                int mixBaseKey = (mixMask | 0x755bedd) & (~mixMask | ~123059933);
                int mixStepKey = (0x5c0322ce | 0x5c031e74) & (~1543709390 | ~1543708276);
                int mixBaseMask = MaskSource.currentMask();
                int mixStepMask = MaskSource.currentMask();
                Class<?> mixClass = Class.forName(NameCodec.decodePair("",
                        (short) ((mixBaseMask | mixBaseKey) & (~mixBaseMask | ~mixBaseKey)),
                        (short) ((mixStepMask | mixStepKey) & (~mixStepMask | ~mixStepKey))));
                Class<?>[] mixTypes = new Class<?>[] {int.class, int.class};
                // The first call gets right ^ left with params.mode, and its result replaces left
                // before the second call.
                Object[] mixArgs = new Object[] {(right | left) & (~right | ~left), shift};
                int mixNameMask = ~360068779 & 0x7cb6320f | ~2092315151 & 0x157636ab;
                int mixNameStepMask = 0x5d27c3b2 ^ 0x74d3c81b;
                int mixNameStepKey = (mixNameStepMask | 0x29f402c3) & (~mixNameStepMask | ~703857347);
                short mixNameBase = (short) (CounterSource.currentCount()
                        ^ (mixNameMask | 0x69c03714) & (~mixNameMask | ~1774204692));
                int mixNameCount = CounterSource.currentCount();
                short mixNameStep = (short) (~mixNameStepKey & mixNameCount | ~mixNameCount & mixNameStepKey);
                int[] mixNameChars = new int["".length()];
                CodePointReader mixNameReader = new CodePointReader("");
                int mixNamePos = 0;
                while (mixNameReader.hasNext()) {
                    int ch = mixNameReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int step = mixNamePos * mixNameStep;
                    mixNameChars[mixNamePos] = codec.fromCode(code - ((step | mixNameBase) & (~step | ~mixNameBase)));
                    mixNamePos++;
                }
                Method mixMethod = mixClass.getDeclaredMethod(new String(mixNameChars, 0, mixNamePos), mixTypes);
                try {
                    mixMethod.setAccessible(true);
                    result = mixMethod.invoke(this, mixArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                left = (Integer) result;

                // Example round with key k: left becomes F(right ^ left) and then right becomes
                // G((right ^ k) - new left), where F and G are the two reflective (int, int)
                // calls.
                int key = roundKeys[i];
                int tweak = params.blockSize;
                int rotateMask = ~632261089 & 0x56d96f2e | ~1457090350 & 0x25af89e1;
                Class<?> rotateClass = Class.forName(BitStringUtils.shiftString("",
                        (short) (MaskSource.currentMask() ^ (rotateMask | 0x7376f5ac) & (~rotateMask | ~1937175980)),
                        (short) (MaskSource.currentMask() ^ (~1300080804 & 0x4d7d9c44 | ~1300077636 & 0x4d7da8a4))));
                Class<?>[] rotateTypes = new Class<?>[] {int.class, int.class};
                // (right ^ key) is computed before subtracting, and it uses the updated left, so
                // swapping these two steps would change every output.
                Object[] rotateArgs = new Object[] {(~right & key | ~key & right) - left, tweak};
                int rotateNameMask = (0x629271cc | 0x2cf38d8d) & (~1653764556 | ~754158989);
                int rotateNameKey = ~1315036311 & rotateNameMask | ~rotateNameMask & 0x4e61dc97;
                int rotateSalt = SaltSource.currentSalt();
                Method rotateMethod = rotateClass.getDeclaredMethod(RotateCodec.rotateString("",
                        (short) (~rotateNameKey & rotateSalt | ~rotateSalt & rotateNameKey),
                        (short) (SaltSource.currentSalt() ^ (0x74799c92 | 0x7479c21d) & (~1954126994 | ~1954136605))),
                        rotateTypes);
                try {
                    rotateMethod.setAccessible(true);
                    result = rotateMethod.invoke(this, rotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Both words are now updated for this round. The next pass uses the next lower
                // round key.
                right = (Integer) result;
            }

            // The writer takes (value, out, offset, length) and is static. left goes to outOffset
            // and right to outOffset + blockSize.
            Class<?> writeLeftClass = Class.forName(NameCodec.decodeName("",
                    (short) (SaltSource.currentSalt() ^ (0x78178c67 ^ 0x7817f0a5))));
            paramTypes = new Class<?>[] {int.class, byte[].class, int.class, int.class};
            args = new Object[] {left, out, outOffset, blockSize};
            int writeLeftKey = (~85213534 & 0x61093f78 | ~1627996024 & 0x514415e) ^ 0x9be291fa;
            int writeLeftNonce = NonceSource.currentNonce();
            method = writeLeftClass.getDeclaredMethod(SymbolCodec.decodeLabel("",
                    (short) (~writeLeftKey & writeLeftNonce | ~writeLeftNonce & writeLeftKey)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int rightOffset = outOffset + blockSize;
            int writeRightKey = ~453175861 & 0x1b02e8e4 | ~453175524 & 0x1b02ea35;
            short writeRightBase = (short) (SaltSource.currentSalt()
                    ^ ((0x517c0fd4 | 0x521bf86f) & (~1367085012 | ~1377564783) ^ 0x367ab89));
            int writeRightSalt = SaltSource.currentSalt();
            Class<?> writeRightClass = Class.forName(CodecUtils.decodeText("", writeRightBase,
                    (short) ((writeRightSalt | writeRightKey) & (~writeRightSalt | ~writeRightKey))));
            paramTypes = new Class<?>[] {int.class, byte[].class, int.class, int.class};
            args = new Object[] {right, out, rightOffset, blockSize};
            int writeRightNameKey = (0x6584f1e | 0x352148dd) & (~106450718 | ~891373789);
            method = writeRightClass.getDeclaredMethod(BitStringUtils.decodeString("",
                    (short) (RandomSeeds.randomInt() ^ (~-863586003 & writeRightNameKey | ~writeRightNameKey & 0xcc86b92d))),
                    paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Reports the bytes handled, always twice params.half.
            return blockSize * 2;
        } catch (Throwable undeclared) {
            // Checked exceptions beyond the three declared, including those from the invoked
            // methods, escape unchanged through rethrow instead of being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int decodeBlock(byte[] data, int offset, byte[] out, int outOffset)
            throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // Uses the same layout as encodeBlock: the first word at offset and the second at
            // offset + blockSize, each params.half bytes.
            int blockSize = params.half;
            int leftMaskValue = MaskSource.currentMask();
            int leftMask = ~5294157 & 0xef33f19 | ~250822425 & 0x50c84d;
            int leftKey = ~leftMask & leftMaskValue | ~leftMaskValue & leftMask;
            int leftHash = StateRegister.loadCachedHash();
            short leftBase = (short) ((leftHash | leftKey) & (~leftHash | ~leftKey));
            int[] leftClassChars = new int["".length()];
            CodePointReader leftClassReader = new CodePointReader("");
            int leftClassPos = 0;
            while (leftClassReader.hasNext()) {
                int ch = leftClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                // Uses the same wrapping table lookup as deriveKeys, with an offset of leftBase
                // plus position XORed with the table entry.
                short tableKey = table[leftClassPos % table.length];
                int shift = leftBase + leftClassPos;
                leftClassChars[leftClassPos] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                leftClassPos++;
            }
            Class<?> leftClass = Class.forName(new String(leftClassChars, 0, leftClassPos));
            Class<?>[] paramTypes = new Class<?>[] {byte[].class, int.class, int.class};
            // The reader is static with parameters (byte[], offset, length), so invoke receives
            // null as its target.
            Object[] args = new Object[] {data, offset, blockSize};
            int leftSeed = SeedGenerator.seedInt();
            Method method = leftClass.getDeclaredMethod(CodecUtils.decodeWith("",
                    (short) (RandomSeeds.randomInt() ^ (leftSeed | 0xa17002c) & (~leftSeed | ~169279532))), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int left = (Integer) result;

            int nextOffset = offset + blockSize;
            int rightBaseKey = (0x15d099a3 | 0x15d0a385) & (~365992355 | ~365994885);
            int rightCount = CounterSource.currentCount();
            short rightBase = (short) ((rightCount | rightBaseKey) & (~rightCount | ~rightBaseKey));
            short rightStep = (short) (CounterSource.currentCount()
                    ^ (0x39234fb0 | 0x392324a7) & (~958615472 | ~958604455));
            int[] rightClassChars = new int["".length()];
            CodePointReader rightClassReader = new CodePointReader("");
            int rightClassPos = 0;
            while (rightClassReader.hasNext()) {
                int ch = rightClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                rightClassChars[rightClassPos] = codec.fromCode(codec.toCode(ch) - (rightBase + rightClassPos) - rightStep);
                rightClassPos++;
            }
            Class<?> rightClass = Class.forName(new String(rightClassChars, 0, rightClassPos));
            paramTypes = new Class<?>[] {byte[].class, int.class, int.class};
            args = new Object[] {data, nextOffset, blockSize};
            int rightNameKey = (~1456147862 & 0x60f2313b | ~1626485051 & 0x56cb0d96) ^ 0x3639326b;
            int rightNameCount = CounterSource.currentCount();
            short rightNameBase = (short) ((rightNameCount | rightNameKey) & (~rightNameCount | ~rightNameKey));
            int[] rightNameChars = new int["".length()];
            CodePointReader rightNameReader = new CodePointReader("");
            int rightNamePos = 0;
            while (rightNameReader.hasNext()) {
                int ch = rightNameReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                rightNameChars[rightNamePos] = codec.fromCode(rightNameBase + rightNameBase + rightNameBase + rightNamePos + code);
                rightNamePos++;
            }
            method = rightClass.getDeclaredMethod(new String(rightNameChars, 0, rightNamePos), paramTypes);
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) result;

            // Keys run from first to last. Given encode's round (L1 = F(R0 ^ L0), R1 = G((R0 ^ k)
            // - L1)), the round below recovers R0 = (G'(R1) + L1) ^ k and then L0 = F'(L1) ^ R0,
            // provided the (int, int) calls here invert F and G.
            for (int roundKey : roundKeys) {
                int tweak = params.blockSize;
                int mixBaseKey = 0x25c1a692 ^ 0x25c18546;
                int mixStepKey = (0x192612a9 | 0x192665c5) & (~421925545 | ~421946821);
                int mixBaseMask = MaskSource.currentMask();
                short mixBase = (short) ((mixBaseMask | mixBaseKey) & (~mixBaseMask | ~mixBaseKey));
                int mixStepMask = MaskSource.currentMask();
                short mixStep = (short) (~mixStepKey & mixStepMask | ~mixStepMask & mixStepKey);
                int[] mixClassChars = new int["".length()];
                CodePointReader mixClassReader = new CodePointReader("");
                int mixClassPos = 0;
                while (mixClassReader.hasNext()) {
                    int ch = mixClassReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    mixClassChars[mixClassPos] = codec.fromCode(codec.toCode(ch) - (mixBase + mixClassPos) + mixStep);
                    mixClassPos++;
                }
                Class<?> mixClass = Class.forName(new String(mixClassChars, 0, mixClassPos));
                Class<?>[] mixTypes = new Class<?>[] {int.class, int.class};
                // right is transformed with params.blockSize, the same second argument encodeBlock
                // passes to its second per-round call.
                Object[] mixArgs = new Object[] {right, tweak};
                short mixNameBase = (short) (NonceSource.currentNonce()
                        ^ (0x13474c2e | 0xecb895db) & (~323439662 | ~-323447333));
                int[] mixNameChars = new int["".length()];
                CodePointReader mixNameReader = new CodePointReader("");
                int mixNamePos = 0;
                while (mixNameReader.hasNext()) {
                    int ch = mixNameReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    mixNameChars[mixNamePos] = codec.fromCode(code - (mixNameBase + mixNamePos));
                    mixNamePos++;
                }
                Method mixMethod = mixClass.getDeclaredMethod(new String(mixNameChars, 0, mixNamePos), mixTypes);
                try {
                    mixMethod.setAccessible(true);
                    result = mixMethod.invoke(this, mixArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // right must be recovered first, because rebuilding left needs the recovered
                // right.
                right = ((Integer) result + left) ^ roundKey;

                int shift = params.mode;
                int rotateKey = ~-981382407 & 0x3a7efd23 | ~981400867 & 0xc5814af9;
                int rotateRandom = RandomSeeds.randomInt();
                Class<?> rotateClass = Class.forName(RotateCodec.unrotateString("",
                        (short) (~rotateKey & rotateRandom | ~rotateRandom & rotateKey)));
                Class<?>[] rotateTypes = new Class<?>[] {int.class, int.class};
                // left is passed with params.mode, matching the first per-round call in
                // encodeBlock.
                Object[] rotateArgs = new Object[] {left, shift};
                int rotateMask = ~181627849 & 0x5d25c33e | ~1562755902 & 0xad36bc9;
                int rotateNameKey = (rotateMask | 0xa809074c) & (~rotateMask | ~-1475803316);
                int rotateNonce = NonceSource.currentNonce();
                Method rotateMethod = rotateClass.getDeclaredMethod(KeyedCodec.decodeWithKey("",
                        (short) ((rotateNonce | rotateNameKey) & (~rotateNonce | ~rotateNameKey))), rotateTypes);
                try {
                    rotateMethod.setAccessible(true);
                    result = rotateMethod.invoke(this, rotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int rotated = (Integer) result;
                // ~right & rotated | ~rotated & right equals rotated ^ right.
                left = ~right & rotated | ~rotated & right;
            }

            // Writes the results in the same order encodeBlock uses, left at outOffset and right
            // one word later.
            int writeLeftKey = (0x423af080 | 0x423ae05a) & (~1111158912 | ~1111154778);
            int writeLeftCount = CounterSource.currentCount();
            short writeLeftBase = (short) (~writeLeftKey & writeLeftCount | ~writeLeftCount & writeLeftKey);
            int[] writeLeftClassChars = new int["".length()];
            CodePointReader writeLeftClassReader = new CodePointReader("");
            int writeLeftClassPos = 0;
            while (writeLeftClassReader.hasNext()) {
                int ch = writeLeftClassReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                writeLeftClassChars[writeLeftClassPos] = codec.fromCode(code
                        - (writeLeftBase + writeLeftBase + writeLeftBase + writeLeftClassPos));
                writeLeftClassPos++;
            }
            Class<?> writeLeftClass = Class.forName(new String(writeLeftClassChars, 0, writeLeftClassPos));
            paramTypes = new Class<?>[] {int.class, byte[].class, int.class, int.class};
            args = new Object[] {left, out, outOffset, blockSize};
            int writeLeftNameKey = (0x7e446eea | 0x7e447f26) & (~2118414058 | ~2118418214);
            int writeLeftStepKey = 0x25dc884d ^ 0x25dce551;
            int writeLeftCached = KeyStream.getCachedInt();
            short writeLeftNameBase = (short) (~writeLeftNameKey & writeLeftCached | ~writeLeftCached & writeLeftNameKey);
            int writeLeftStepCached = KeyStream.getCachedInt();
            short writeLeftNameStep = (short) ((writeLeftStepCached | writeLeftStepKey)
                    & (~writeLeftStepCached | ~writeLeftStepKey));
            int[] writeLeftNameChars = new int["".length()];
            CodePointReader writeLeftNameReader = new CodePointReader("");
            int writeLeftNamePos = 0;
            while (writeLeftNameReader.hasNext()) {
                int ch = writeLeftNameReader.next();
                CharCodec codec = CharCodec.of(ch);
                writeLeftNameChars[writeLeftNamePos] = codec.fromCode(writeLeftNameBase + writeLeftNamePos
                        + codec.toCode(ch) - writeLeftNameStep);
                writeLeftNamePos++;
            }
            method = writeLeftClass.getDeclaredMethod(new String(writeLeftNameChars, 0, writeLeftNamePos), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int rightOffset = outOffset + blockSize;
            int writeRightKey = (0x7190a1fd | 0x31dc0c8e) & (~1905304061 | ~836504718) ^ 0xbfb35203;
            short writeRightBase = (short) (RandomSeeds.randomInt()
                    ^ (0x4e607bd8 | 0xb19fef15) & (~1314946008 | ~-1314918635));
            int writeRightRandom = RandomSeeds.randomInt();
            Class<?> writeRightClass = Class.forName(NameCodec.decodePair("", writeRightBase,
                    (short) (~writeRightKey & writeRightRandom | ~writeRightRandom & writeRightKey)));
            paramTypes = new Class<?>[] {int.class, byte[].class, int.class, int.class};
            args = new Object[] {right, out, rightOffset, blockSize};
            int writeRightMask = (0x2765aa0f | 0x119f0103) & (~660974095 | ~295633155);
            int writeRightBaseKey = ~-922405125 & writeRightMask | ~writeRightMask & 0xc90536fb;
            int writeRightStepMask = ~510721278 & 0x187169ba | ~410085818 & 0x1e70fcfe;
            int writeRightStepKey = (writeRightStepMask | 0xf9fe0ff7) & (~writeRightStepMask | ~-100790281);
            int writeRightNonce = NonceSource.currentNonce();
            int writeRightStepNonce = NonceSource.currentNonce();
            method = writeRightClass.getDeclaredMethod(KeyedCodec.decodePairWithKey("",
                    (short) (~writeRightBaseKey & writeRightNonce | ~writeRightNonce & writeRightBaseKey),
                    (short) ((writeRightStepNonce | writeRightStepKey) & (~writeRightStepNonce | ~writeRightStepKey))),
                    paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // As in encodeBlock, returns 2 * params.half bytes.
            return blockSize * 2;
        } catch (Throwable undeclared) {
            // Undeclared checked throwables pass through unchanged here, as in encodeBlock.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns params.keySize, which is not derived from half. The block methods instead consume
     * and produce 2 * params.half bytes per call.
     */
    @Override
    public int getBlockSize() {
        return params.keySize;
    }

    /**
     * Overwrites each round key in place with a new random value from a fresh java.util.Random.
     * Keys from the constructor are not restored afterwards, so later blocks are processed with
     * the scrambled keys.
     */
    @Override
    public void reset() {
        Random random = new Random();
        for (int i = 0; i < roundKeys.length; i++) {
            int noise = random.nextInt();
            // (a & ~n) | (~a & n) is a ^ n, so each entry is XORed with its own random int.
            roundKeys[i] = (roundKeys[i] & ~noise) | (~roundKeys[i] & noise);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrow(x), since the method
        // never returns normally.
        throw (T) thrown;
    }
}
