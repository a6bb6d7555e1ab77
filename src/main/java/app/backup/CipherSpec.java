/*
 * Builds a parameter set chosen by the pattern number given to the constructor: key size, its
 * half, flags, block size, mode and an int array. For patterns 1 to 3 the constructor computes the
 * values from constant bit expressions and seed helpers, rebuilds a class name and a method name
 * at run time, finds that method by reflection and invokes it on this instance with the values.
 * init is the shown method that takes four ints and an int array and fills the fields. Any other
 * pattern throws IllegalArgumentException, and getParams hands out copies of the stored array.
 */
package app.backup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class CipherSpec {

    /**
     * Set together with half in init; assigning this public field directly afterwards leaves half
     * unchanged.
     */
    public int keySize;

    /** {@link #keySize} の半分です。 */
    public int half;

    public int flags;

    public int blockSize;

    public int mode;

    /**
     * Holds the array reference passed to init, not a copy, so the public field shares it with
     * whoever built it; getParams copies instead.
     */
    public int[] params;

    /**
     * 種類に応じた値で初期化します。
     *
     * @param pattern 種類（1 から 3）
     * @throws Throwable 初期化に失敗したとき
     */
    public CipherSpec(final int pattern) throws Throwable {
        // Each case ends in a break inside its try block, so only a successful reflective call
        // leaves the switch; a failure throws from the lookup or rethrows, so control never falls
        // into the next case.
        switch (pattern) {
        case 1: {
            // (a | b) & (~a | ~b) equals a ^ b, and the decimal operands are the same values as
            // the hex ones, so keySize is 0xff ^ 0xfb = 4 and half becomes 2.
            final int keySize = (0x6a0ca6ff | 0x6a0ca6fb) & (~1779214079 | ~1779214075);
            final int flagMask = (0x43a2979f | 0x2edcce98) & (~1134729119 | ~786222744);
            // ~c & m | ~m & c is c ^ m; 1836996883 is 0x6d7e5913, so flags is flagMask XOR that
            // constant.
            final int flags = ~1836996883 & flagMask | ~flagMask & 0x6d7e5913;
            final int blockSize = 0x25491ebc ^ 0x25491ebb;
            final int mode = ~1382246182 & 0x52636724 | ~1382246180 & 0x52636726;
            // Pattern 1 passes a one-element array; patterns 2 and 3 pass two elements each.
            final int[] params = {8};
            final int classSeed = StateRegister.loadCachedHash();
            final int classMask = ~924375562 & 0x18159000 | ~404066304 & 0x3718da0a;
            // When both loadCachedHash calls return the same h, h ^ (h ^ classMask) cancels and
            // the key is just the low 16 bits of classMask; the short is sign-extended when later
            // mixed with ints.
            final short classKey = (short) (StateRegister.loadCachedHash() ^ (classSeed | classMask) & (~classSeed | ~classMask));
            // Sized by char count, which is never smaller than the number of code points the
            // reader yields, so the writes stay in bounds.
            final int[] classChars = new int["".length()];
            final CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            // Each code point is mapped through its CharCodec, lowered by classKey XOR its index,
            // and mapped back; for key 5 the code at index 3 drops by 5 ^ 3 = 6. classLength ends
            // as the number of code points written.
            while (classReader.hasMore()) {
                final int code = classReader.next();
                final CharCodec codec = CharCodec.forChar(code);
                classChars[classLength] = codec.fromCode(codec.toCode(code) - ((classKey | classLength) & (~classKey | ~classLength)));
                classLength++;
            }
            // Class.forName throws ClassNotFoundException if no class has the rebuilt name, and
            // the throws Throwable clause lets it reach the caller.
            final Class<?> type = Class.forName(new String(classChars, 0, classLength));
            final int typeSeed = HashSource.current();
            // The array length and the computed slot indices come from seed helpers XORed with
            // constants. They must match the looked-up method's parameter list, or
            // getDeclaredMethod throws NoSuchMethodException; an out-of-range index throws
            // ArrayIndexOutOfBoundsException.
            final Class[] parameterTypes = new Class[(typeSeed | 0x5a774fab) & (~typeSeed | ~1517768619)];
            parameterTypes[0] = int.class;
            parameterTypes[1] = int.class;
            parameterTypes[KeyStream.getCachedInt() ^ 0x15cf8596] = int.class;
            final int slotSeed = StateRegister.loadCachedHash();
            parameterTypes[(slotSeed | 0x2f0d42ad) & (~slotSeed | ~789398189)] = int.class;
            parameterTypes[StateRegister.loadCachedHash() ^ (0x5015e31d ^ 0x7f18a1b7)] = int[].class;
            final int argMask = ~354190640 & 0x7bf80e34 | ~2079854132 & 0x151c8530;
            // The ints are boxed into this Object array in parameter order; Method.invoke unboxes
            // each Integer for its int parameter and passes params as the int[] argument.
            final Object[] args = new Object[~1860471553 & argMask | ~argMask & 0x6ee48b01];
            args[0] = keySize;
            args[1] = flags;
            args[(0xc27d95b | 0xc27d959) & (~203938139 | ~203938137)] = blockSize;
            final int modeSlot = (0x16f107e6 | 0x8185e37) & (~384894950 | ~135814711);
            args[~518609362 & modeSlot | ~modeSlot & 0x1ee959d2] = mode;
            args[SeedGenerator2.nextRandomInt() ^ 0xa6388755] = params;
            final int nameMask = (0x3b8bae0 | 0x618bb1da) & (~62438112 | ~1636544986) ^ 0x9dcca92d;
            final int nameSeed = KeySeed.current();
            // getDeclaredMethod searches only the class itself but includes private methods, which
            // is why setAccessible(true) precedes the call.
            final Method initializer = type.getDeclaredMethod(CryptoUtil2.decodeString("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), parameterTypes);
            try {
                initializer.setAccessible(true);
                // Invoking on this requires the found class to be CipherSpec or one of its
                // supertypes, otherwise invoke throws IllegalArgumentException.
                initializer.invoke(this, args);
                break;
            } catch (final InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method so callers see it
                // directly, not wrapped in InvocationTargetException.
                throw e.getCause();
            }
        }
        case 2: {
            // The operands differ only in the low byte, 0xe1 ^ 0xe7 = 6, so half becomes 3.
            final int keySize = 0x6880e1e1 ^ 0x6880e1e7;
            final int flagSeed = KeySeed.current();
            // -169304443 is 0xf5e89e85 as a signed int, so this is KeySeed.current() XOR that
            // constant.
            final int flags = ~-169304443 & flagSeed | ~flagSeed & 0xf5e89e85;
            final int blockSeed = KeyStream.getCachedInt();
            final int blockMask = (0x16aabd67 | 0x36538fb) & (~380288359 | ~56965371);
            final int blockSize = ~blockMask & blockSeed | ~blockSeed & blockMask;
            final int mode = SeedGenerator2.nextRandomInt() ^ (0x66ebf49f | 0xc0d373cd) & (~1726739615 | ~-1059884083);
            final int[] params = {9, 12};
            final int classMask = MersenneTwister.nextSeedInt() ^ (~1292544533 & 0x4a2b8e17 | ~1244368407 & 0x4d0aaa15);
            final short classKey = (short) (MaskSource.current() ^ classMask);
            final int[] classChars = new int["".length()];
            final CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasMore()) {
                final int code = classReader.next();
                final CharCodec codec = CharCodec.forChar(code);
                int addend = codec.toCode(code);
                // Unlike pattern 1, which subtracts, pattern 2 adds key XOR index to each code
                // point.
                int sum = (classKey | classLength) & (~classKey | ~classLength);
                // 繰り上がりを使った加算です。
                while (addend != 0) {
                    // Example 5 + 3: partial 6 carry 2, partial 4 carry 4, partial 0 carry 8,
                    // partial 8 carry 0, giving 8.
                    final int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                classChars[classLength] = codec.fromCode(sum);
                classLength++;
            }
            final Class<?> type = Class.forName(new String(classChars, 0, classLength));
            final int typeMask = (0x315849b3 | 0x227398cb) & (~827869619 | ~578001099);
            final Class[] parameterTypes = new Class[~321638781 & typeMask | ~typeMask & 0x132bd17d];
            parameterTypes[0] = int.class;
            parameterTypes[1] = int.class;
            final int blockSlot = (0x70223bda | 0x336d84c1) & (~1881291738 | ~862815425);
            parameterTypes[(blockSlot | 0x434fbf19) & (~blockSlot | ~1129299737)] = int.class;
            parameterTypes[0x3406e978 ^ 0x3406e97b] = int.class;
            final int paramsSlot = 0x56fb3494 ^ 0x636cab;
            parameterTypes[(paramsSlot | 0x5698583b) & (~paramsSlot | ~1452824635)] = int[].class;
            final int argSeed = MaskSource.current();
            final int argMask = (0x48d92df6 | 0xb9855ca3) & (~1222192630 | ~-1182442333);
            final Object[] args = new Object[~argMask & argSeed | ~argSeed & argMask];
            args[0] = keySize;
            args[1] = flags;
            final int blockArgSlot = (0x49cf801d | 0x23920ec1) & (~1238335517 | ~596774593);
            args[(blockArgSlot | 0x6a5d8ede) & (~blockArgSlot | ~1784516318)] = blockSize;
            final int modeSeed = SeedGenerator2.nextRandomInt();
            args[~-1506244782 & modeSeed | ~modeSeed & 0xa6388752] = mode;
            final int paramsSeed = KeyStream.getCachedInt();
            final int paramsMask = ~608936056 & 0x318425e8 | ~830744040 & 0x244ba078;
            args[(paramsSeed | paramsMask) & (~paramsSeed | ~paramsMask)] = params;
            final int nameSeed = MersenneTwister.nextSeedInt();
            final int nameBase = 0xe46349a ^ 0x9673e80;
            final int nameMask = ~nameBase & nameSeed | ~nameSeed & nameBase;
            final int stepMask = HashSource.current() ^ (~1883017357 & 0x2a4becef | ~709618927 & 0x703c908d);
            final int keySeed = StateRegister.loadCachedHash();
            // nameKey and nameStep are each the low 16 bits of a seed XOR a mask; a seed that
            // differs between calls changes the rebuilt name.
            final short nameKey = (short) (~nameMask & keySeed | ~keySeed & nameMask);
            final int stepSeed = StateRegister.loadCachedHash();
            final short nameStep = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
            final int[] nameChars = new int["".length()];
            final CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasMore()) {
                final int code = nameReader.next();
                final CharCodec codec = CharCodec.forChar(code);
                int addend = codec.toCode(code);
                // (a & b) + (a | b) equals a + b, so this starts from nameKey plus the index; key
                // 6 at index 3 gives 2 + 7 = 9.
                int sum = (nameKey & nameLength) + (nameKey | nameLength);
                while (addend != 0) {
                    final int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Adds nameStep the same way, so each output code is code + nameKey + index +
                // nameStep.
                nameChars[nameLength] = codec.fromCode((sum & nameStep) + (sum | nameStep));
                // (n & 1) + (n | 1) is n + 1, a plain increment.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            final Method initializer = type.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
            try {
                initializer.setAccessible(true);
                initializer.invoke(this, args);
                break;
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
        }
        case 3: {
            // The low bytes give 0x06 ^ 0x0e = 8, so half becomes 4.
            final int keySize = 0xfb4a106 ^ 0xfb4a10e;
            final int flagSeed = KeySeed.current();
            final int flagMask = 0x34444ef4 ^ 0xc1acd07d;
            // Same XOR identity: flags is KeySeed.current() XOR flagMask.
            final int flags = (flagSeed | flagMask) & (~flagSeed | ~flagMask);
            final int blockSize = ~325190905 & 0x136204f1 | ~325190897 & 0x136204f9;
            final int mode = MaskSource.current() ^ (~-513871041 & 0x1002826c | ~268599916 & 0xe15ef33f);
            final int keySeed = KeySeed.current();
            final int classKeyMask = (keySeed | 0xf5e8fe21) & (~keySeed | ~-169279967);
            final int stepBase = (0x5456e5c3 | 0x410789f7) & (~1414981059 | ~1091013111);
            final int classStepMask = ~357661314 & stepBase | ~stepBase & 0x15517a82;
            final int keyHash = HashSource.current();
            final int stepHash = HashSource.current();
            // Pattern 3 rebuilds the class name through StringCipher.decode with a key and a step,
            // each a hash XOR a mask, instead of an inline loop.
            final Class<?> type = Class.forName(StringCipher.decode("", (short) ((keyHash | classKeyMask) & (~keyHash | ~classKeyMask)),
                    (short) ((stepHash | classStepMask) & (~stepHash | ~classStepMask))));
            final int typeSeed = MaskSource.current();
            final Class[] parameterTypes = new Class[(typeSeed | 0xf15c7155) & (~typeSeed | ~-245599915)];
            parameterTypes[0] = int.class;
            parameterTypes[1] = int.class;
            final int blockSeed = KeyStream.getCachedInt();
            parameterTypes[~365921686 & blockSeed | ~blockSeed & 0x15cf8596] = int.class;
            final int modeSlot = 0x44832da5 ^ 0x3b80f2a;
            parameterTypes[(modeSlot | 0x473b228c) & (~modeSlot | ~1195057804)] = int.class;
            parameterTypes[KeySeed.current() ^ (0x9ae4490 | 0xfc46da04) & (~162415760 | ~-62465532)] = int[].class;
            final Object[] args = new Object[~2061500982 & 0x7ae00233 | ~2061500979 & 0x7ae00236];
            args[0] = keySize;
            args[1] = flags;
            args[(0x606ede6 | 0x606ede4) & (~101117414 | ~101117412)] = blockSize;
            args[MersenneTwister.nextSeedInt() ^ 0x72160de] = mode;
            final int paramsSeed = StateRegister.loadCachedHash();
            final int paramsMask = 0x4a69d686 ^ 0x6564942c;
            args[~paramsMask & paramsSeed | ~paramsSeed & paramsMask] = new int[] {12, 16};
            final int nameBase = (0x78e19066 | 0x3cb8103b) & (~2028048486 | ~1018695739);
            final int nameMask = (nameBase | 0x4459d674) & (~nameBase | ~1146738292);
            final int nameSeed = HashSource.current();
            // The method name comes from BitStringUtils.unshiftString with a hash-derived key.
            final Method initializer = type.getDeclaredMethod(BitStringUtils.unshiftString("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), parameterTypes);
            try {
                initializer.setAccessible(true);
                initializer.invoke(this, args);
                break;
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
        }
        default: {
            final int keySeed = StateRegister.loadCachedHash();
            final int stepMask = (~1615356801 & 0x5ebda329 | ~1589486377 & 0x60486381) ^ 0x3ef5aac1;
            // As in pattern 1, equal hashes cancel (789404650 is 0x2f0d5bea), leaving the low 16
            // bits of that constant as the key.
            final short messageKey = (short) (StateRegister.loadCachedHash() ^ (~789404650 & keySeed | ~keySeed & 0x2f0d5bea));
            final int stepSeed = StateRegister.loadCachedHash();
            final short messageStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            final int[] messageChars = new int["".length()];
            final CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasMore()) {
                final int code = messageReader.next();
                final CharCodec codec = CharCodec.forChar(code);
                final int value = codec.toCode(code);
                // The table key cycles with the index: with four entries, index 5 uses keys[1]; an
                // empty table makes the modulo throw ArithmeticException.
                final short[] keys = KeyTable.keys;
                final short key = keys[messageLength % keys.length];
                // (k & k) + (k | k) is 2k, so key 3, step 2 and index 4 give an offset of 6 + 8 =
                // 14.
                final int offset = (messageKey & messageKey) + (messageKey | messageKey) + messageLength * messageStep;
                final int mixed = (key | offset) & (~key | ~offset);
                // The code point gets the table key XOR offset added to it, using the a + b
                // identity.
                messageChars[messageLength] = codec.fromCode((mixed & value) + (mixed | value));
                // The carry loop adds 1 to messageLength, advancing both the table index and the
                // output count.
                int carry = 1;
                while (carry != 0) {
                    final int partial = messageLength ^ carry;
                    carry = (messageLength & carry) << 1;
                    messageLength = partial;
                }
            }
            // Reached only for patterns outside 1 to 3; the rebuilt text becomes the exception
            // message.
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }
        }
    }

    /**
     * コンストラクタからリフレクションで呼び出され、各値を設定します。
     *
     * @param keySize サイズ
     * @param flags フラグ
     * @param blockSize ブロックのサイズ
     * @param mode モード
     * @param params 値の配列
     */
    private void init(final int keySize, final int flags, final int blockSize, final int mode, final int... params) {
        this.keySize = keySize;
        // Integer division truncates toward zero: 9 gives 4 and -5 gives -2.
        half = keySize / 2;
        this.flags = flags;
        this.blockSize = blockSize;
        this.mode = mode;
        this.params = params;
    }

    /**
     * {@link #params} の複製を返します。
     *
     * @return 値の配列の複製
     */
    public int[] getParams() {
        // Returns a new array of the same length, so changes by the caller do not reach this
        // object; if params was never set, params.length throws NullPointerException.
        return Arrays.copyOf(params, params.length);
    }

}
