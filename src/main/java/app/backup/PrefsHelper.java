/*
 * Builds a set of public preference key strings once, when the class initializes, and routes every
 * preference read or write through a single dispatch entry that works on Android
 * SharedPreferences. The static initializer fills each constant either with a per-character loop,
 * where each code is shifted by a position-dependent key, or by handing two 16-bit keys to a
 * decoder helper; the keys mix fixed masks with values from seed sources such as SeedGenerator,
 * PcgRandom and KeyStream. dispatch, reached directly or through updateViewPassword, picks one of
 * twelve cases from the remainder of its switcher argument. Each case decodes the log text and
 * preference names it needs, logs through AppLog, then either returns an int, string or boolean
 * read from preferences or writes the value passed as the second argument with apply(). Callers
 * pass the Context first and, for writes, the value second.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PrefsHelper {
    /**
     * Compile-time int constants, 1 and 0, that other classes can read; unlike the string keys
     * below they need no initializer work.
     */
    public static final int prefFlagQP = 1;
    public static final int prefFlagUF = 0;
    /**
     * Blank final: Java requires the static initializer below to assign it exactly once, so every
     * key is built before any other code of this class can read it.
     */
    public static final String prefKeyX;
    public static final String prefKeyXUpper;
    public static final String prefKeyN;
    public static final String prefKeyV;
    public static final String prefKeyZF;
    public static final String prefKeyU;
    public static final String prefKeyK;
    public static final String prefKeyG;
    public static final String prefKeyQ;
    public static final String prefKeyKUpper;
    public static final String prefKeyZ;
    public static final String prefKeyWF;
    public static final String prefKeyY;
    public static final String prefKeyVF;
    public static final String prefKeyYF;
    public static final String prefKeyW;
    public static final String prefKeyB;
    public static final String prefKeyH;
    public static final String prefKeyHF;
    public static final String prefKeyQF;
    public static final String prefKeyJ;
    public static final String prefKeyNF;
    public static final String prefKeyJF;
    public static final String prefKeyYP;
    public static final String prefKeyYPs;
    public static final String prefKeyZP;
    public static final String prefKeyKP2;
    public static final String prefKeyZPs;
    public static final String prefKeyGF;
    public static final String prefKeyQP;
    public static final String prefKeyKP;
    public static final String prefKeyBF;

    // The constants are decoded from obfuscated data when the class loads;
    // the carry loops add two values without the + operator.
    static {
        {
            // Each braced block is its own scope, so locals such as seed, mask and key are reused
            // by name without clashing; each block assigns exactly one constant.
            int seed = SeedGenerator.seedInt();
            int mask = (0x39621e13 | 0x37c1c14e) & (~962731539 | ~935444814);
            // The pattern ~a & b | ~b & a is a ^ b written without the ^ operator; for a = 6 and b
            // = 3 it gives 5, the same as 6 ^ 3.
            int mixed = ~mask & seed | ~seed & mask;
            int step = 0x97d2f0c ^ 0x35cce3a7 ^ 0xc34e15cd;
            // The first SplitMixRandom result feeds the first short argument and the second feeds
            // the second; swapping these two calls would swap which key each argument receives.
            int first = SplitMixRandom.nextInt();
            int second = SplitMixRandom.nextInt();
            // (first | mixed) & (~first | ~mixed) is also first ^ mixed; the short casts keep only
            // the low 16 bits, so 0x1234ABCD becomes 0xABCD, which is -21555 as a signed short.
            prefKeyX = CryptoUtil2.decodeWithKeys("", (short) ((first | mixed) & (~first | ~mixed)),
                    (short) (~step & second | ~second & step));
        }
        {
            // The seed value is combined by XOR with a fixed mask and then cut to a signed 16-bit
            // key that the loop below reuses for every character.
            short key = (short) (PcgRandom.getSeedInt() ^ (0x170d8f59 | 0x170d8ad6) & (~386764633 | ~386763478));
            // The output array is sized to the encoded length, which bounds the number of entries,
            // because each pass of the loop writes exactly one entry at index pos.
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            // CharReader walks the encoded string one code at a time; CodeTable.forCode picks a
            // table for that code, mapIn turns it into a number to shift, and mapOut turns the
            // shifted number back into a code.
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // Starting both sum and addend at key makes the carry loop compute key + key: XOR
                // adds without carries, and the AND shifted left by one is the carry fed into the
                // next round, repeating until no carry is left.
                int sum = key;
                int addend = key;
                // Trace for key = 5: sum 5, addend 5 gives partial 0 and carry 10; then sum 0,
                // addend 10 gives partial 10 and carry 0, so sum ends at 10.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // (sum & pos) + (sum | pos) equals sum + pos, so the shift is 2*key + pos; for key
                // 5 and pos 3, (10 & 3) + (10 | 3) = 2 + 11 = 13, and a mapped value of 100
                // becomes 87.
                codes[pos] = table.mapOut(value - ((sum & pos) + (sum | pos)));
                pos++;
            }
            // Builds the string from the first pos entries, read as code points, so entries past
            // pos that were never written are ignored.
            prefKeyXUpper = new String(codes, 0, pos);
        }
        {
            // Here the seed and mask both come from seed calls plus a fixed constant, and the key
            // is their XOR cut to 16 bits.
            int mask = RandomSeeds.randomInt() ^ 0xf5e8e679;
            int seed = MersenneTwister.nextSeedInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // The position is XORed into the key before the value is added, so each character
                // gets a different shift; for key 6 at pos 3 the start is 6 ^ 3 = 5.
                int sum = key ^ pos;
                // This carry loop adds value into sum and consumes value down to zero; with sum 5
                // and value 10 the result is 15, which mapOut then converts.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = table.mapOut(sum);
                pos++;
            }
            prefKeyN = new String(codes, 0, pos);
        }
        {
            int base = 0x1726e1ac ^ 0x1a80e2ca;
            int first = (base | 0xf259db17) & (~base | ~-228992233);
            int second = (0xd3488f0 | 0xc5b59b8) & (~221546736 | ~207313336) ^ 0xfe904915;
            int seed = SplitMixRandom.nextInt();
            int nextSeed = SplitMixRandom.nextInt();
            prefKeyV = CryptoUtil.decodeWithKeys("", (short) (~first & seed | ~seed & first),
                    (short) (~second & nextSeed | ~nextSeed & second));
        }
        {
            int seed = SeedGenerator.seedInt();
            // Combines the seed with a fixed mask by XOR, and the next seed call is XORed in to
            // form the key.
            int mask = ~-245609255 & seed | ~seed & 0xf15c4cd9;
            int nextSeed = SeedGenerator.seedInt();
            short key = (short) (~mask & nextSeed | ~nextSeed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                // Subtracts key ^ pos from the mapped value, written as (key | pos) & (~key |
                // ~pos); for key 6 at pos 3 the shift is 5.
                codes[pos] = table.mapOut(table.mapIn(ch) - ((key | pos) & (~key | ~pos)));
                // Incrementing pos by a carry loop with carry 1 is pos + 1: for pos 3, next
                // becomes 2 with carry 2, then 0 with carry 4, then 4 with carry 0. The increment
                // must follow the write, since the write uses the old pos as its index.
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyZF = new String(codes, 0, pos);
        }
        {
            int mask = ~874406146 & 0x29699d71 | ~694787441 & 0x341e6102;
            short key = (short) (SeedGenerator.seedInt() ^ (~494398043 & mask | ~mask & 0x1d77ea5b));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // MaskTable.values is read with pos % length, so the salt values repeat once pos
                // passes the table length; an empty table would make the remainder throw
                // ArithmeticException.
                short[] masks = MaskTable.values;
                short salt = masks[pos % masks.length];
                // Starting sum at key and addend at pos makes this loop compute key + pos.
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The shift is salt ^ (key + pos), built with the (a | b) & (~a | ~b) form of XOR,
                // and it is subtracted from the mapped value.
                codes[pos] = table.mapOut(value - ((salt | sum) & (~salt | ~sum)));
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyU = new String(codes, 0, pos);
        }
        {
            int seed = MersenneTwister.nextSeedInt();
            int mask = (seed | 0xf8dea635) & (~seed | ~-119626187);
            int nextSeed = RandomSeeds.randomInt();
            short key = (short) (~mask & nextSeed | ~nextSeed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                short[] masks = MaskTable.values;
                short salt = masks[pos % masks.length];
                // Starting both at key doubles it, as in the first loop above.
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Since + binds tighter than ^, the inner part is salt ^ ((sum & pos) + (sum |
                // pos)), which is salt ^ (2*key + pos); the mapped value is then added to that.
                codes[pos] = table.mapOut((salt ^ (sum & pos) + (sum | pos)) + value);
                // (pos & 1) + (pos | 1) equals pos + 1: for pos 4 it is 0 + 5 = 5, for pos 5 it is
                // 1 + 5 = 6.
                pos = (pos & 1) + (pos | 1);
            }
            prefKeyK = new String(codes, 0, pos);
        }
        {
            int seed = SeedGenerator.seedInt();
            // A fixed mask, later XORed with a second seed call to form a separate offset that is
            // subtracted from every character alongside the position-based key.
            int mask = ~-839674190 & 0x320c38fa | ~839661818 & 0xcdf396b2;
            short key = (short) (RandomSeeds.randomInt() ^ (~245615289 & seed | ~seed & 0xea3cab9));
            int nextSeed = RandomSeeds.randomInt();
            short offset = (short) ((nextSeed | mask) & (~nextSeed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                // The shift is (key + pos) plus offset, so for key 10, pos 2 and offset 3, a
                // mapped value of 50 becomes 35.
                codes[pos] = table.mapOut(table.mapIn(ch) - ((key & pos) + (key | pos)) - offset);
                pos++;
            }
            prefKeyG = new String(codes, 0, pos);
        }
        {
            int base = (0x1193be62 | 0x4b8c12c3) & (~294895202 | ~1267471043);
            int mask = (base | 0x5a1fe60f) & (~base | ~1512039951);
            int seed = MersenneTwister.nextSeedInt();
            // A single 16-bit key from a Mersenne seed call and a fixed mask goes to
            // ReflectUtil.decodeKey, which produces the whole string.
            prefKeyQ = ReflectUtil.decodeKey("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int seed = SeedGenerator.seedInt();
            int base = ~569570146 & 0x2a303c14 | ~707804180 & 0x21f2f362;
            int mask = ~197313494 & base | ~base & 0xbc2c3d6;
            // The key uses two SeedGenerator2 calls in order: the first is XORed with the masked
            // SeedGenerator value, the second later builds the offset.
            short key = (short) (SeedGenerator2.nextRandomInt() ^ (~-245621053 & seed | ~seed & 0xf15c1ec3));
            int nextSeed = SeedGenerator2.nextRandomInt();
            short offset = (short) (~mask & nextSeed | ~nextSeed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The mapped value has key + pos subtracted and the offset added back; for key 4,
                // pos 1, offset 2 and value 20 the result is 17.
                codes[pos] = table.mapOut(value - sum + offset);
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyKUpper = new String(codes, 0, pos);
        }
        {
            int mask = 0x202e36aa ^ 0xdfd1eada;
            int seed = SplitMixRandom.nextInt();
            prefKeyZ = ReflectUtil.decodeText("",
                    (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = (0x5a49ea6b | 0xa5b64cbe) & (~1514793579 | ~-1514779458);
            int seed = SplitMixRandom.nextInt();
            prefKeyWF = CryptoUtil2.decodeWithKey("",
                    (short) (~mask & seed | ~seed & mask));
        }
        {
            int seed = PcgRandom.getSeedInt();
            int mask = (0x721b30b4 | 0xd793ada8) & (~1914384564 | ~-678187608);
            // The key mixes three seed sources: KeyStream directly, and PcgRandom through a
            // fixed-mask XOR.
            short key = (short) (KeyStream.getCachedInt() ^ (~mask & seed | ~seed & mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The code is (key + pos) + value, an addition where other blocks subtract; the
                // decoder direction differs per block, so each block's formula must be kept as
                // written.
                codes[pos] = table.mapOut(sum + value);
                pos++;
            }
            prefKeyY = new String(codes, 0, pos);
        }
        {
            int base = ~873971357 & 0x78cc0f38 | ~2026639160 & 0x3417be9d;
            int mask = ~-1289478462 & base | ~base & 0xb3241ec2;
            int seed = SplitMixRandom.nextInt();
            // (seed | mask) & (~seed | ~mask) is seed ^ mask, cut to a 16-bit key.
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                // (key & key) + (key | key) is key + key, so the shift is 3*key + pos; for key 4
                // at pos 2 it is 8 + 4 + 2 = 14.
                codes[pos] = table.mapOut(table.mapIn(ch) - ((key & key) + (key | key) + key + pos));
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyVF = new String(codes, 0, pos);
        }
        {
            int base = 0x328b3431 ^ 0x3ff54829;
            int mask = ~-226375377 & base | ~base & 0xf281c92f;
            // & binds tighter than ^, so the cached hash is XORed with the whole masked constant;
            // loadCachedHash is then called again for the second key, in that order.
            short key = (short) (StateRegister.loadCachedHash() ^ (0x76206489 | 0x89df81c1) & (~1981834377 | ~-1981840959));
            int seed = StateRegister.loadCachedHash();
            // BackupUtils.decodeText gets two 16-bit keys: one from the first cached-hash call and
            // one from the second cached-hash value XORed with the fixed mask.
            prefKeyYF = BackupUtils.decodeText("", key, (short) (~mask & seed | ~seed & mask));
        }
        {
            int keyMask = 0x79cc330d ^ 0x42b044a2 ^ 0xc483ded3;
            int stepMask = 0x2f9d467a ^ 0x24bc4a14 ^ 0xf4dea3ac;
            int seed = RandomSeeds.randomInt();
            // key and step come from two RandomSeeds calls in order; key adds to every character
            // and step scales with the position.
            short key = (short) (~keyMask & seed | ~seed & keyMask);
            int nextSeed = RandomSeeds.randomInt();
            short step = (short) ((nextSeed | stepMask) & (~nextSeed | ~stepMask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // * binds tighter than ^, so the start is (pos * step) ^ key; for pos 2, step 3
                // and key 1 it is 6 ^ 1 = 7, and adding a value of 10 gives 17.
                int sum = pos * step ^ key;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = table.mapOut(sum);
                pos = (pos & 1) + (pos | 1);
            }
            prefKeyW = new String(codes, 0, pos);
        }
        {
            int seed = SeedGenerator.seedInt();
            short key = (short) (PcgRandom.getSeedInt() ^ (0x725b94e2 ^ 0x725b890a));
            // The step is a PcgRandom call XORed with a SeedGenerator seed that was itself masked
            // by a fixed constant.
            short step = (short) (PcgRandom.getSeedInt() ^ (~-245603555 & seed | ~seed & 0xf15c631d));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                // The same (pos * step) ^ key shift as the block above, here subtracted from the
                // mapped value.
                codes[pos] = table.mapOut(table.mapIn(ch) - (pos * step ^ key));
                pos++;
            }
            prefKeyB = new String(codes, 0, pos);
        }
        {
            int keyMask = PcgRandom.getSeedInt() ^ (0x695a2504 ^ 0xccd2daba);
            // loadCachedHash is called three times in order: the first result is folded into step,
            // the second into key, and the third is XORed into step directly.
            int seed = StateRegister.loadCachedHash();
            int stepMask = 0x6753746c ^ 0x3e940058;
            int nextSeed = StateRegister.loadCachedHash();
            short key = (short) ((nextSeed | keyMask) & (~nextSeed | ~keyMask));
            short step = (short) (StateRegister.loadCachedHash() ^ (~stepMask & seed | ~seed & stepMask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                short[] masks = MaskTable.values;
                short salt = masks[pos % masks.length];
                // doubled is key + key and scaled is pos * step; sum adds them with the (a & b) +
                // (a | b) form, and mixed XORs that sum with the salt.
                int doubled = (key & key) + (key | key);
                int scaled = pos * step;
                int sum = (doubled & scaled) + (doubled | scaled);
                int mixed = ~sum & salt | ~salt & sum;
                // Adds mixed to the mapped value; for key 3, step 2, pos 1 and salt 0, doubled 6
                // plus scaled 2 gives 8, and a value of 40 becomes 48.
                codes[pos] = table.mapOut((mixed & value) + (mixed | value));
                pos = (pos & 1) + (pos | 1);
            }
            prefKeyH = new String(codes, 0, pos);
        }
        {
            int seed = RandomSeeds.randomInt();
            short key = (short) (StateRegister.loadCachedHash() ^ ((0x3dbf7143 | 0x3f093d3a) & (~1035956547 | ~1057570106) ^ 0xfd498f98));
            // Here & binds tighter than ^, so the cached hash is XORed with the masked seed as one
            // unit.
            short step = (short) (StateRegister.loadCachedHash() ^ (seed | 0xa171695) & (~seed | ~169285269));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                short[] masks = MaskTable.values;
                short salt = masks[pos % masks.length];
                int scaled = pos * step;
                int sum = (scaled & key) + (scaled | key);
                codes[pos] = table.mapOut(value - ((salt | sum) & (~salt | ~sum)));
                pos = (pos & 1) + (pos | 1);
            }
            prefKeyHF = new String(codes, 0, pos);
        }
        {
            int base = (0x7f0ceb6c | 0x231aa130) & (~2131553132 | ~588947760);
            int mask = (base | 0x5c164ab2) & (~base | ~1544964786);
            int seed = PcgRandom.getSeedInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts 2*key + pos, the doubling done by the carry loop above.
                codes[pos] = table.mapOut(value - (sum + pos));
                pos++;
            }
            prefKeyQF = new String(codes, 0, pos);
        }
        {
            int seed = SeedGenerator.seedInt();
            int base = (0x55be54e0 | 0x5b1de57a) & (~1438536928 | ~1528685946);
            // The seed is XORed with a fixed mask, and a KeyStream value is XORed in as well to
            // form the key.
            int mask = ~base & seed | ~seed & base;
            int nextSeed = KeyStream.getCachedInt();
            short key = (short) ((nextSeed | mask) & (~nextSeed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                int mixed = key ^ pos;
                // Adds key ^ pos to the mapped value with the (a & b) + (a | b) sum form; for key
                // 6 at pos 3 that adds 5.
                codes[pos] = table.mapOut((mixed & value) + (mixed | value));
                pos++;
            }
            prefKeyJ = new String(codes, 0, pos);
        }
        {
            int seed = MersenneTwister.nextSeedInt();
            int keyMask = ~-119628423 & seed | ~seed & 0xf8de9d79;
            int stepSeed = RandomSeeds.randomInt();
            int stepMask = ~1384815342 & 0x589dfa9e | ~1486748318 & 0x528a9aee;
            int nextSeed = KeyStream.getCachedInt();
            // Java evaluates arguments left to right, so the first KeyStream call feeds the first
            // short and the second call feeds the second short.
            prefKeyNF = CryptoUtil.decodeWithKeys("", (short) (~keyMask & nextSeed | ~nextSeed & keyMask),
                    (short) (KeyStream.getCachedInt() ^ (stepSeed | stepMask) & (~stepSeed | ~stepMask)));
        }
        {
            int mask = (~1479513483 & 0x5960541f | ~1499485215 & 0x582f958b) ^ 0x14fc59e;
            int seed = SeedGenerator.seedInt();
            // One 16-bit key, from a SeedGenerator value XORed with a fixed mask, is all
            // CodecUtils.decryptSimple receives.
            prefKeyJF = CodecUtils.decryptSimple("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int seed = SplitMixRandom.nextInt();
            int base = ~-105783391 & 0x524ac793 | ~1380632467 & 0xf9b1dfa1;
            int mask = ~base & seed | ~seed & base;
            int nextSeed = SplitMixRandom.nextInt();
            // The two SplitMixRandom calls are chained: the first is masked, and the second is
            // XORed with that result to form the single key.
            prefKeyYP = BackupUtils.decodeShifted("", (short) ((nextSeed | mask) & (~nextSeed | ~mask)));
        }
        {
            int seed = MersenneTwister.nextSeedInt();
            // The key XORs a SeedGenerator value with a masked Mersenne seed; the Mersenne call
            // happens first, on the line above.
            short key = (short) (SeedGenerator.seedInt() ^ (~119632591 & seed | ~seed & 0x72172cf));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                short[] masks = MaskTable.values;
                short salt = masks[pos % masks.length];
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // + binds tighter than ^, so total starts as salt ^ (2*key + pos), and the
                // following carry loop adds the mapped value into it.
                int total = salt ^ sum + pos;
                while (value != 0) {
                    int partial = total ^ value;
                    value = (total & value) << 1;
                    total = partial;
                }
                codes[pos] = table.mapOut(total);
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyYPs = new String(codes, 0, pos);
        }
        {
            int seed = RandomSeeds.randomInt();
            int keyMask = (seed | 0xa1717e3) & (~seed | ~169285603);
            int stepMask = 0x2c04bc3e ^ 0x5fea67e0;
            int nextSeed = RandomSeeds.randomInt();
            short key = (short) (~keyMask & nextSeed | ~nextSeed & keyMask);
            // The offset XORs a third RandomSeeds call with a masked constant; & binds tighter
            // than ^ in this expression.
            short offset = (short) (RandomSeeds.randomInt() ^ (stepMask | 0x8c111b7f) & (~stepMask | ~-1945035905));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                // Subtracts key + pos and then the offset; for key 7, pos 0 and offset 1, a mapped
                // value of 30 becomes 22.
                codes[pos] = table.mapOut(table.mapIn(ch) - (key + pos) - offset);
                pos++;
            }
            prefKeyZP = new String(codes, 0, pos);
        }
        {
            int mask = (0xd9d521b | 0xf262d8b6) & (~228413979 | ~-228403018);
            int seed = SplitMixRandom.nextInt();
            prefKeyKP2 = ReflectUtil.decodeKey("",
                    (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int base = 0x3d203188 ^ 0x27875722;
            int keyMask = ~447173964 & base | ~base & 0x1aa7554c;
            int stepMask = 0x1be35980 ^ 0x501a789d ^ 0x4bf911c4;
            int seed = MersenneTwister.nextSeedInt();
            int nextSeed = MersenneTwister.nextSeedInt();
            // Two Mersenne seed calls in order, each XORed with its own fixed mask, become the two
            // keys for CodecUtils.decryptString.
            prefKeyZPs = CodecUtils.decryptString("",
                    (short) ((seed | keyMask) & (~seed | ~keyMask)), (short) ((nextSeed | stepMask) & (~nextSeed | ~stepMask)));
        }
        {
            int mask = KeyStream.getCachedInt() ^ 0xea307155;
            int seed = StateRegister.loadCachedHash();
            // A cached hash XORed with a KeyStream-derived mask gives the key.
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                int sum = key;
                int addend = pos;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts key + pos, the sum built by the carry loop above.
                codes[pos] = table.mapOut(value - sum);
                pos++;
            }
            prefKeyGF = new String(codes, 0, pos);
        }
        {
            int seed = KeyStream.getCachedInt();
            int mask = (0x2cdb9a69 | 0xc6eb8774) & (~752589417 | ~-957642892);
            short key = (short) (RandomSeeds.randomInt() ^ (~mask & seed | ~seed & mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // Three carry loops in a row: the first doubles key, the second adds pos, the
                // third adds the mapped value, giving 2*key + pos + value; for key 2, pos 1 and
                // value 10 that is 15.
                int sum = key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int index = pos;
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = table.mapOut(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyQP = new String(codes, 0, pos);
        }
        {
            int mask = 0xf07d846 ^ 0xf079538;
            int seed = PcgRandom.getSeedInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int pos = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CodeTable table = CodeTable.forCode(ch);
                int value = table.mapIn(ch);
                // Starts sum at key + pos and then adds the mapped value by carry loop, so for key
                // 3 at pos 4 a value of 10 becomes 17.
                int sum = key + pos;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[pos] = table.mapOut(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = next;
                }
            }
            prefKeyKP = new String(codes, 0, pos);
        }
        {
            int mask = KeyStream.getCachedInt() ^ (0x38f8f20b | 0x2d3750b3) & (~955838987 | ~758599859);
            // The mask already holds one KeyStream call; XORing it with a PcgRandom value and
            // cutting to 16 bits gives the only key CryptoUtil.decodeWithKey receives.
            prefKeyBF = CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ mask));
        }
    }

    /**
     * Forwards unchanged to dispatch, so it accepts the same switcher values and arguments and
     * returns the same results.
     */
    public static Object updateViewPassword(int switcher, Object... objects) {
        return dispatch(switcher, objects);
    }

    // Reads or writes a preference; the operation is chosen by the switcher value.
    public static Object dispatch(int switcher, Object... objects) {
        // Stays null for every write case, so callers get a value back only from the read cases 3
        // to 8.
        Object obj = null;
        // Java's % keeps the sign of switcher, so a negative or exact-multiple switcher gives a
        // remainder of zero or below and reaches default. The divisor mixes a constant with
        // SeedGenerator.seedInt(), and a divisor of zero would throw ArithmeticException.
        switch (switcher % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                {
                    // Every case reads objects[0] as a Context: too few arguments throws
                    // ArrayIndexOutOfBoundsException, and a non-Context value throws
                    // ClassCastException.
                    Context context = (Context) objects[0];
                    short key = (short) (PcgRandom.getSeedInt() ^ 0x614c);
                    short offset = (short) (PcgRandom.getSeedInt() ^ 0x3d47);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The message code is key + pos + value - offset; for key 5, pos 1, value
                        // 20 and offset 2 the result is 24.
                        codes[pos] = table.mapOut(key + pos + table.mapIn(ch) - offset);
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    short tagKey = (short) (SplitMixRandom.nextInt() ^ 0xffffe06b);
                    short tagStep = (short) (SplitMixRandom.nextInt() ^ 0xffff884f);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The tag shift is (pos * step) ^ key, added to the mapped value.
                        tagCodes[tagPos] = table.mapOut((tagPos * tagStep ^ tagKey) + table.mapIn(ch));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.trace(tag, message);
                    // Uses the application context and mode 0, which is Context.MODE_PRIVATE;
                    // getInt returns 0 when the key is missing.
                    int stored = context.getApplicationContext()
                            .getSharedPreferences(BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0xfffffb1c),
                            (short) (RandomSeeds.randomInt() ^ 0xffffc2f9)), 0)
                            .getInt(CodecUtils.decryptStringKey("", (short) (SplitMixRandom.nextInt() ^ 0xfffff836),
                            (short) (SplitMixRandom.nextInt() ^ 0xffff92ab)), 0);
                    String prefix = CryptoUtil2.decodeWithKeys("",
                            (short) (KeyStream.getCachedInt() ^ 0xfffff4c6), (short) (KeyStream.getCachedInt() ^ 0xffffe5f6));
                    // Logs the decoded prefix followed by the int that was read;
                    // StringBuilder.append(int) writes its decimal text.
                    AppLog.fine(tag, new StringBuilder(prefix).append(stored).toString());
                    // The int is autoboxed to Integer, so the caller must cast the Object result
                    // to Integer.
                    obj = stored;
                    break;
                }
            case 4:
                {
                    Context context = (Context) objects[0];
                    String message = LabelCodec.decode("",
                            (short) (SeedGenerator.seedInt() ^ 0x7e91));
                    String tag = ReflectUtil.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0xc04));
                    AppLog.trace(tag, message);
                    SharedPreferences sharedPreferences = context.getApplicationContext()
                            .getSharedPreferences(CryptoUtil.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0x1c13),
                            (short) (PcgRandom.getSeedInt() ^ 0x7f89)), 0);
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5e0a);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts key ^ pos from each mapped value to build the preference key.
                        codes[pos] = table.mapOut(table.mapIn(ch) - (key ^ pos));
                        pos++;
                    }
                    // Reads the int under the decoded key, with 0 when the key is missing.
                    int stored = sharedPreferences.getInt(new String(codes, 0, pos), 0);
                    short prefixKey = (short) (StateRegister.loadCachedHash() ^ 0xffff8fa5);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixPos = 0;
                    while (prefixReader.hasMore()) {
                        int ch = prefixReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // Precedence makes this mask ^ (prefixKey + prefixPos), with the salt
                        // cycling through MaskTable.values by position.
                        prefixCodes[prefixPos] = table.mapOut(value - (masks[prefixPos % masks.length] ^ prefixKey + prefixPos));
                        prefixPos++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixPos);
                    AppLog.fine(tag, new StringBuilder(prefix).append(stored).toString());
                    obj = stored;
                    break;
                }
            case 5:
                {
                    Context context = (Context) objects[0];
                    short key = (short) (PcgRandom.getSeedInt() ^ 0x6907);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // The tag shift is mask ^ (2*key + pos), added to the mapped value.
                        codes[pos] = table.mapOut((masks[pos % masks.length] ^ key + key + pos) + value);
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    short messageKey = (short) (PcgRandom.getSeedInt() ^ 0x5e53);
                    short messageOffset = (short) (PcgRandom.getSeedInt() ^ 0x5465);
                    int[] messageCodes = new int[""
                            .length()];
                    CharReader messageReader = new CharReader("");
                    int messagePos = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts messageKey + messagePos and then the offset from each mapped
                        // value.
                        messageCodes[messagePos] = table.mapOut(table.mapIn(ch) - (messageKey + messagePos) - messageOffset);
                        messagePos++;
                    }
                    String message = new String(messageCodes, 0, messagePos);
                    AppLog.trace(tag, message);
                    // This case opens preferences on the given context itself, not its application
                    // context, and returns the string, or "" when the key is missing.
                    obj = context.getSharedPreferences(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xb5a)), 0)
                            .getString(CodecUtils.decryptString("", (short) (SplitMixRandom.nextInt() ^ 0xffffa9d5),
                            (short) (SplitMixRandom.nextInt() ^ 0xfffff20a)), "");
                    AppLog.fine(tag, message);
                    break;
                }
            case 6:
                {
                    Context context = (Context) objects[0];
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x5593);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[pos] = table.mapOut(table.mapIn(ch) - (key + pos));
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    String message = CryptoUtil2.decodeWithKey("",
                            (short) (SeedGenerator.seedInt() ^ 0x3d7));
                    AppLog.trace(tag, message);
                    // Reads the app-wide default preferences through androidx PreferenceManager,
                    // so no file name has to be decoded here.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                    short nameKey = (short) (SplitMixRandom.nextInt() ^ 0xfffff84f);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The name code is nameKey + namePos + value, an addition with no offset.
                        nameCodes[namePos] = table.mapOut(nameKey + namePos + table.mapIn(ch));
                        namePos++;
                    }
                    // Returns the string under the decoded key, or "" when it is missing.
                    obj = defaultSharedPreferences.getString(new String(nameCodes, 0, namePos), "");
                    AppLog.fine(tag, message);
                    break;
                }
            case 7:
                {
                    Context context = (Context) objects[0];
                    String tag = CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffe643));
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffff882a);
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xffffd064);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // key + pos + value - offset, the same shape as the message in case 3 but
                        // with its own KeyStream-derived keys.
                        codes[pos] = table.mapOut(key + pos + table.mapIn(ch) - offset);
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    AppLog.trace(tag, message);
                    short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x36be);
                    short nameStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x1a15);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        nameCodes[namePos] = table.mapOut((namePos * nameStep ^ nameKey) + table.mapIn(ch));
                        namePos++;
                    }
                    // Opens the named file on the given context in mode 0; the closing log line
                    // runs before the boolean is read.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(new String(nameCodes, 0, namePos), 0);
                    AppLog.fine(tag, message);
                    short flagKey = (short) (PcgRandom.getSeedInt() ^ 0xaef);
                    short flagStep = (short) (PcgRandom.getSeedInt() ^ 0x60e6);
                    int[] flagCodes = new int["".length()];
                    CharReader flagReader = new CharReader("");
                    int flagPos = 0;
                    while (flagReader.hasMore()) {
                        int ch = flagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts (flagPos * flagStep) ^ flagKey from each mapped value to build
                        // the flag key.
                        flagCodes[flagPos] = table.mapOut(table.mapIn(ch) - (flagPos * flagStep ^ flagKey));
                        flagPos++;
                    }
                    // Returns false when the flag key is missing; the result is autoboxed to
                    // Boolean.
                    obj = sharedPreferences.getBoolean(new String(flagCodes, 0, flagPos), false);
                    break;
                }
            case 8:
                {
                    Context context = (Context) objects[0];
                    short key = (short) (PcgRandom.getSeedInt() ^ 0x2625);
                    short step = (short) (PcgRandom.getSeedInt() ^ 0x3cf4);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // Precedence makes this mask ^ (2*key + pos * step), added to the mapped
                        // value.
                        codes[pos] = table.mapOut((masks[pos % masks.length] ^ key + key + pos * step) + value);
                        pos++;
                    }
                    String message = new String(codes, 0, pos);
                    short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x5e11);
                    short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x58c6);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // Subtracts mask ^ (tagPos * tagStep + tagKey) from each mapped value to
                        // build the tag.
                        tagCodes[tagPos] = table.mapOut(value - (masks[tagPos % masks.length] ^ tagPos * tagStep + tagKey));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.trace(tag, message);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                    short nameKey = (short) (KeyStream.getCachedInt() ^ 0xffffa61b);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts 2*nameKey + namePos from each mapped value to build the key
                        // name.
                        nameCodes[namePos] = table.mapOut(table.mapIn(ch) - (nameKey + nameKey + namePos));
                        namePos++;
                    }
                    // Unlike case 7, the default here is true, so a missing key reads as enabled.
                    boolean enabled = defaultSharedPreferences.getBoolean(new String(nameCodes, 0, namePos), true);
                    String prefix = ReflectUtil.decodeLabel("",
                            (short) (StateRegister.loadCachedHash() ^ 0xffffd136));
                    AppLog.fine(tag, new StringBuilder(prefix).append(enabled).toString());
                    obj = enabled;
                    break;
                }
            case 9:
                {
                    Context context = (Context) objects[0];
                    // Unboxes objects[1]; a null value throws NullPointerException, and a
                    // non-Integer value throws ClassCastException, before anything is written.
                    int intValue = (Integer) objects[1];
                    // The editor is created before the logging, so nothing is written until putInt
                    // and apply run below.
                    SharedPreferences.Editor editor = context.getApplicationContext()
                            .getSharedPreferences(CryptoUtil.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xfffffd2f),
                            (short) (KeyStream.getCachedInt() ^ 0xffff89b2)), 0).edit();
                    short key = (short) (PcgRandom.getSeedInt() ^ 0x3f8c);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codes[pos] = table.mapOut(table.mapIn(ch) - (key ^ pos));
                        pos++;
                    }
                    String prefix = new String(codes, 0, pos);
                    // The log message is the decoded prefix followed by the int being stored.
                    String message = new StringBuilder(prefix).append(intValue).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffffa51b);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        tagCodes[tagPos] = table.mapOut(value - (masks[tagPos % masks.length] ^ tagKey + tagPos));
                        tagPos++;
                    }
                    // This case logs only once, through AppLog.info, before the write.
                    AppLog.info(new String(tagCodes, 0, tagPos), message);
                    short nameKey = (short) (StateRegister.loadCachedHash() ^ 0xfffff363);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // The key name uses mask ^ (2*nameKey + namePos) plus the mapped value,
                        // the same shape as the case 5 tag.
                        nameCodes[namePos] = table.mapOut((masks[namePos % masks.length] ^ nameKey + nameKey + namePos) + value);
                        namePos++;
                    }
                    editor.putInt(new String(nameCodes, 0, namePos), intValue);
                    // apply() commits the change in memory at once and writes it to disk in the
                    // background, so it does not report failure to the caller.
                    editor.apply();
                    break;
                }
            case 10:
                {
                    Context context = (Context) objects[0];
                    int intValue = (Integer) objects[1];
                    short key = (short) (SeedGenerator.seedInt() ^ 0x4f43);
                    short offset = (short) (SeedGenerator.seedInt() ^ 0x1ad7);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts key + pos and then the offset from each mapped value.
                        codes[pos] = table.mapOut(table.mapIn(ch) - (key + pos) - offset);
                        pos++;
                    }
                    String prefix = new String(codes, 0, pos);
                    String message = new StringBuilder(prefix).append(intValue).toString();
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0xffffaedb);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagPos = 0;
                    while (tagReader.hasMore()) {
                        int ch = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The tag code is 3*tagKey + tagPos + value; for tagKey 2, tagPos 1 and
                        // value 10 the result is 17.
                        tagCodes[tagPos] = table.mapOut(tagKey + tagKey + tagKey + tagPos + table.mapIn(ch));
                        tagPos++;
                    }
                    String tag = new String(tagCodes, 0, tagPos);
                    AppLog.trace(tag, message);
                    Context applicationContext = context.getApplicationContext();
                    short nameKey = (short) (StateRegister.loadCachedHash() ^ 0xffffe52d);
                    short nameOffset = (short) (StateRegister.loadCachedHash() ^ 0xffff9565);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The file name code is value - (nameKey + namePos) + nameOffset.
                        nameCodes[namePos] = table.mapOut(table.mapIn(ch) - (nameKey + namePos) + nameOffset);
                        namePos++;
                    }
                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences(new String(nameCodes, 0, namePos), 0)
                            .edit();
                    // The key name comes from ReflectUtil.decodeText, while the file name was
                    // built by the loop above.
                    editor.putInt(ReflectUtil.decodeText("",
                            (short) (SplitMixRandom.nextInt() ^ 0xffffe6fa)), intValue);
                    editor.apply();
                    short doneKey = (short) (SeedGenerator.seedInt() ^ 0x6053);
                    int[] doneCodes = new int[""
                            .length()];
                    CharReader doneReader = new CharReader("");
                    int donePos = 0;
                    while (doneReader.hasMore()) {
                        int ch = doneReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The completion message is 2*doneKey + donePos + value, logged only after
                        // apply() has been called.
                        doneCodes[donePos] = table.mapOut(doneKey + doneKey + donePos + table.mapIn(ch));
                        donePos++;
                    }
                    AppLog.fine(tag, new String(doneCodes, 0, donePos));
                    break;
                }
            case 11:
                {
                    Context context = (Context) objects[0];
                    // The string is stored as given; the cast throws ClassCastException if
                    // objects[1] is not a String.
                    String text = (String) objects[1];
                    short key = (short) (SeedGenerator.seedInt() ^ 0x3871);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The tag code is key + pos + value.
                        codes[pos] = table.mapOut(key + pos + table.mapIn(ch));
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    String message = CryptoUtil.decodeWithKey("",
                            (short) (SeedGenerator.seedInt() ^ 0x3e11));
                    AppLog.trace(tag, message);
                    // Opens the file on the given context, whose name comes from
                    // BackupUtils.decodeText with two SeedGenerator2 keys.
                    SharedPreferences.Editor editor = context.getSharedPreferences(BackupUtils.decodeText("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0x725f), (short) (SeedGenerator2.nextRandomInt() ^ 0x2700)), 0).edit();
                    short nameKey = (short) (MersenneTwister.nextSeedInt() ^ 0xdc4);
                    short nameStep = (short) (MersenneTwister.nextSeedInt() ^ 0x3862);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Adds (namePos * nameStep) ^ nameKey to each mapped value to build the
                        // key name.
                        nameCodes[namePos] = table.mapOut((namePos * nameStep ^ nameKey) + table.mapIn(ch));
                        namePos++;
                    }
                    editor.putString(new String(nameCodes, 0, namePos), text);
                    editor.apply();
                    AppLog.fine(tag, message);
                    break;
                }
            case 12:
                {
                    Context context = (Context) objects[0];
                    // Unboxes objects[1] at once, so a null value throws NullPointerException
                    // before any logging.
                    boolean booleanValue = (Boolean) objects[1];
                    String tag = BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0x25f2),
                            (short) (SeedGenerator.seedInt() ^ 0x142b));
                    String message = CodecUtils.decryptStringKey("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x5b31), (short) (MersenneTwister.nextSeedInt() ^ 0x5e38));
                    AppLog.trace(tag, message);
                    short nameKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x1ef7);
                    short nameStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x110d);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // Subtracts mask ^ (namePos * nameStep + nameKey) from each mapped value
                        // to build the file name.
                        nameCodes[namePos] = table.mapOut(value - (masks[namePos % masks.length] ^ namePos * nameStep + nameKey));
                        namePos++;
                    }
                    // Opens the file on the given context, not its application context, and the
                    // key name comes from LabelCodec.decode.
                    SharedPreferences.Editor editor = context.getSharedPreferences(new String(nameCodes, 0, namePos), 0).edit();
                    editor.putBoolean(LabelCodec.decode("", (short) (SplitMixRandom.nextInt() ^ 0xffffb9ec)),
                            booleanValue);
                    editor.apply();
                    AppLog.fine(tag, message);
                    break;
                }
            case 13:
                {
                    Context context = (Context) objects[0];
                    // Kept boxed: a null flag is appended to the message as the text "null" and
                    // only fails with NullPointerException when putBoolean unboxes it.
                    Boolean flag = (Boolean) objects[1];
                    short key = (short) (StateRegister.loadCachedHash() ^ 0xffffcfaf);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // The prefix code is (key ^ pos) + value.
                        codes[pos] = table.mapOut((key ^ pos) + table.mapIn(ch));
                        pos++;
                    }
                    String prefix = new String(codes, 0, pos);
                    String message = new StringBuilder(prefix).append(flag).toString();
                    String tag = CryptoUtil.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0xffff8e5d), (short) (SplitMixRandom.nextInt() ^ 0xffffdc99));
                    AppLog.trace(tag, message);
                    // Writes to the default preferences, the same store case 6 and case 8 read
                    // from.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                            .edit();
                    short nameKey = (short) (MersenneTwister.nextSeedInt() ^ 0x667b);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int namePos = 0;
                    while (nameReader.hasMore()) {
                        int ch = nameReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts nameKey ^ namePos from each mapped value to build the key
                        // name.
                        nameCodes[namePos] = table.mapOut(table.mapIn(ch) - (nameKey ^ namePos));
                        namePos++;
                    }
                    editor.putBoolean(new String(nameCodes, 0, namePos), flag);
                    editor.apply();
                    short doneKey = (short) (RandomSeeds.randomInt() ^ 0xfffff5e0);
                    int[] doneCodes = new int["".length()];
                    CharReader doneReader = new CharReader("");
                    int donePos = 0;
                    while (doneReader.hasMore()) {
                        int ch = doneReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // Subtracts mask ^ (doneKey + donePos) from each mapped value for the
                        // completion message.
                        doneCodes[donePos] = table.mapOut(value - (masks[donePos % masks.length] ^ doneKey + donePos));
                        donePos++;
                    }
                    AppLog.fine(tag, new String(doneCodes, 0, donePos));
                    break;
                }
            case 14:
                {
                    Context context = (Context) objects[0];
                    String text = (String) objects[1];
                    short key = (short) (StateRegister.loadCachedHash() ^ 0xfffff846);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int pos = 0;
                    while (reader.hasMore()) {
                        int ch = reader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        int value = table.mapIn(ch);
                        short[] masks = MaskTable.values;
                        // The tag shift is mask ^ (2*key + pos), added to the mapped value as in
                        // case 5.
                        codes[pos] = table.mapOut((masks[pos % masks.length] ^ key + key + pos) + value);
                        pos++;
                    }
                    String tag = new String(codes, 0, pos);
                    short messageKey = (short) (SeedGenerator.seedInt() ^ 0x3aa5);
                    short messageOffset = (short) (SeedGenerator.seedInt() ^ 0x7475);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messagePos = 0;
                    while (messageReader.hasMore()) {
                        int ch = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        // Subtracts messageKey + messagePos and then the offset from each mapped
                        // value.
                        messageCodes[messagePos] = table.mapOut(table.mapIn(ch) - (messageKey + messagePos) - messageOffset);
                        messagePos++;
                    }
                    String message = new String(messageCodes, 0, messagePos);
                    AppLog.trace(tag, message);
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                            .edit();
                    // Stores the caller's string in the default preferences under a key from
                    // ReflectUtil.decodeKey.
                    editor.putString(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0x4dde)), text);
                    editor.apply();
                    AppLog.fine(tag, message);
                    break;
                }
            default:
                // Returns null at once for any remainder outside 3 to 14, so callers cannot tell
                // an unknown switcher from a write case by the result.
                return null;
        }
        // Holds a boxed Integer, String or Boolean for the read cases and null for the write
        // cases.
        return obj;
    }
}
