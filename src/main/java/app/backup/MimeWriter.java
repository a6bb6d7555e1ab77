/*
 * Writes export records to an OutputStream as text lines holding header values, parameters,
 * quoted-printable text and Base64 data. Some output goes through the EncodingWriter in
 * lineWriter. Other output is written as raw bytes straight to out, and the byte count is then
 * passed to lineWriter. Every public method hands an integer code to invoke or invokeStatic, and
 * the switch picks a case from that code's remainder, so all real behaviour lives in the case
 * bodies. The class initializer fills the lookup tables and text constants once, and the
 * constructor then encodes some of that text into byte arrays for the chosen charset. The
 * headerPending flag links value writes to line endings: the first value on a line gets ':' and
 * later ones get ';' until the newline case clears it.
 */
package app.backup;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Extends ExportWriter and overrides its start, header, footer, entry, flush and finish hooks.
 * Each override is a single call into invoke with a fixed code, so to follow or change what a hook
 * does you must follow the switch in invoke rather than the method body.
 */
public class MimeWriter extends ExportWriter {

    public static final boolean DEBUG_ENABLED = false;

    /**
     * Value 2. In the value-writing case, having either this bit or bit 0 set skips the step that
     * removes text from the value. The tests use (flags & mask) == mask, so only this exact bit
     * counts.
     */
    public static final int FLAG_NO_ENCODE = 1 << 1;
    /**
     * Value 1. The value-writing case keeps flags & 1 in a local and tests it twice. First it
     * skips the removal step, and then it picks quoted-printable output, which starts with '=' and
     * a newline and then runs one of two char-array encoders chosen by charset.
     */
    public static final int FLAG_FOLD_LINES = 1 << 0;
    public static final int FLAG_RAW = 1 << 4;
    /**
     * Value 0x40. This is checked first in the value case, and when it is set the value goes
     * through an instance invoke transform. Because the next test is an else-if, bit 0x80 is then
     * ignored even if it is also set.
     */
    public static final int FLAG_ENCODE_A = 1 << 6;
    /**
     * Value 0x80. It applies an invokeStatic transform to the value, but only when 0x40 is clear.
     * Example: flags 0xC0 runs only the 0x40 transform, while flags 0x80 runs this one.
     */
    public static final int FLAG_ENCODE_B = 1 << 7;
    /**
     * Value 0x20. It is consulted only in the else branch of the quoted-printable test, so a value
     * never gets both quoted-printable encoding and this transform. It runs after truncation, so
     * the byte limit applies to the text before this encoding.
     */
    public static final int FLAG_ENCODE_C = 1 << 5;
    /**
     * Value 0x100. It sends the value through TextSupport.invokeStatic after the removal step and
     * before byte truncation, so maxBytes limits that transform's output and not its input.
     */
    public static final int FLAG_ENCODE_D = 1 << 8;

    /**
     * These text constants, like the set and maps below, are static final and are assigned exactly
     * once in the class initializer, in source order, before any constructor runs. Each is
     * produced by a helper call, so its content is fixed only when the class is first initialized.
     */
    public static final String HEADER_PREFIX_A;
    public static final String HEADER_PREFIX_B;
    public static final String HEADER_PREFIX_C;
    public static final String HEADER_PREFIX_D;
    public static final String HEADER_PREFIX_E;
    public static final String BOUNDARY_PREFIX;
    public static final String CONTENT_PREFIX;
    public static final String PART_PREFIX;
    public static final String TEXT_TYPE;
    public static final String CHARSET_PARAM;
    /**
     * Lookup set for case 35, which tests one-character substrings, so only entries of length one
     * can ever match. It receives four add calls, and because it is a HashSet, equal strings
     * collapse into one entry. Two of the added objects, spec and spec2, are reused as ENCODE_MAP
     * values.
     */
    public static final HashSet<String> SPECIAL_CHARS;
    /**
     * Replacement table for case 36, which looks up each single UTF-16 char of a value and
     * substitutes the mapped string. Keys longer than one char are never hit by that lookup. The
     * table is built by put calls, so a later put with an equal key silently replaces the earlier
     * value.
     */
    public static final HashMap<String, String> ENCODE_MAP;
    /**
     * Replacement table for invokeStatic case 29, with the same one-char lookup as ENCODE_MAP. Its
     * values include the very String objects mappedValue1 to mappedValue18, which ENCODE_MAP also
     * holds under other keys, so the tables share values but not keys.
     */
    public static final HashMap<String, String> DECODE_MAP;

    /**
     * Two helper-built parts, each followed by TextSupport.NEWLINE. The constructor encodes it
     * once into charsetBytes, and case 16 writes those bytes.
     */
    public static final String HEADER_SEPARATOR_TEXT;
    /**
     * The same two-part shape as HEADER_SEPARATOR_TEXT. The constructor encodes it into
     * encodedBytesB only when charset matches the name it builds; otherwise these bytes are never
     * prepared.
     */
    public static final String TRAILER_TEXT;

    /**
     * Raw destination stream, shared with lineWriter. Every direct write checks it for null first,
     * so a writer built with a null stream skips those writes but still reports their byte counts
     * to lineWriter.
     */
    public final OutputStream out;

    /**
     * Charset name used for every getBytes call in this class and passed to lineWriter. Encoding
     * the constructor's text with an unsupported name ends construction with a ComposerException.
     */
    public final String charset;
    /**
     * Holds the bytes of HEADER_SEPARATOR_TEXT in charset, computed once so that case 16 only
     * copies them out.
     */
    public final byte[] charsetBytes;
    /**
     * lineTextA plus TextSupport.NEWLINE, encoded in charset. It is always set by the constructor
     * and written by case 21.
     */
    public final byte[] encodedBytesA;
    /**
     * TRAILER_TEXT in charset when charset equals the name the constructor builds, and null
     * otherwise. Case 17 writes it and reads its length, so that case throws NullPointerException
     * on the null path.
     */
    public final byte[] encodedBytesB;
    /**
     * lineTextC plus a newline, set on the same charset match as encodedBytesB and null otherwise.
     * Case 22 depends on it in the same way.
     */
    public final byte[] encodedBytesC;
    /**
     * Always assigned, from one of two sources depending on the charset match, so case 10 has no
     * null path.
     */
    public final byte[] encodedBytesD;
    /**
     * Character-level writer over the same out stream. After each direct byte write, its dispatch
     * receives the number of bytes written. Only cases 12, 13 and 14 flush it before writing to
     * out directly, so in those cases any characters it holds come out first.
     */
    public final EncodingWriter lineWriter;

    /**
     * False at the start of a line. The first value written afterwards gets ':' and sets the flag,
     * so later values on the same line get ';'. Case 5 writes the newline and clears it again. It
     * is read and written without synchronization.
     */
    public boolean headerPending = false;

    static {
        // Each key is an int from a seed helper XORed with a constant and cast to short, so only
        // the low 16 bits survive. A mask such as 0xffffb8f3 and the same mask with its upper half
        // cleared therefore give the same key. The resulting strings depend on what the seed
        // helpers return while the class is being initialized.
        HEADER_PREFIX_A = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x385f),
                (short) (RandomSeeds.randomInt() ^ 0x137a));
        HEADER_PREFIX_B = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffb8f3), (short) (KeyStream.getCachedInt() ^ 0xffff830e));
        HEADER_PREFIX_C = StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x7f8e), (short) (RandomSeeds.randomInt() ^ 0x2fc3));
        HEADER_PREFIX_D = BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x7822), (short) (MersenneTwister.nextSeedInt() ^ 0x19ab));
        HEADER_PREFIX_E = StringCipher.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff96ed), (short) (PcgRandom.getSeedInt() ^ 0xffffb6a7));
        BOUNDARY_PREFIX = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x2dc1));
        CONTENT_PREFIX = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff99a1));
        PART_PREFIX = CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffa49b),
                (short) (SeedGenerator.seedInt() ^ 0xffffde2b));
        TEXT_TYPE = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x3a7f));
        CHARSET_PARAM = CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff99f3));

        // spec and spec2 are kept in locals rather than passed inline because ENCODE_MAP later
        // stores these same objects as values, twice each.
        SPECIAL_CHARS = new HashSet<>();
        SPECIAL_CHARS.add(CryptoUtil.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffb98c)));
        SPECIAL_CHARS.add(BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x5562), (short) (SplitMixRandom.nextInt() ^ 0x4ea3)));
        // spec is held so that two later ENCODE_MAP puts can reuse it as their value.
        String spec = ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x217a));
        SPECIAL_CHARS.add(spec);
        // spec2 is held for the same reason as spec: two later ENCODE_MAP puts reuse it.
        String spec2 = BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x6f73), (short) (RandomSeeds.randomInt() ^ 0x2a09));
        SPECIAL_CHARS.add(spec2);

        // Filled by a long run of put calls. HashMap.put overwrites, so if two calls produce equal
        // keys only the last value survives, which makes the order of these lines part of the
        // table's content. Every entry is looked up one char at a time by case 36.
        ENCODE_MAP = new HashMap<>();
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc29b)), StringCipher.decodeText("\t", (short) (SplitMixRandom.nextInt() ^ 0x4989)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xfffffd00)), CryptoUtil.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffe73)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x4347), (short) (RandomSeeds.randomInt() ^ 0x180d)),
                BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x1c6), (short) (StateRegister.loadCachedHash() ^ 0x1f1d)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9768), (short) (KeyStream.getCachedInt() ^ 0xffffc4e9)),
                BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x73ff), (short) (MersenneTwister.nextSeedInt() ^ 0x2d28)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc7b7), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa567)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffb99d)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x7228)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x1ee8), (short) (StateRegister.loadCachedHash() ^ 0x5721)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x16a1)), CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaad2)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xfffff8de)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff557), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb04c)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffee16)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffe503), (short) (SeedGenerator.seedInt() ^ 0xffffbe3b)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xfffffd1a)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x6d)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffb605)), CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x4f50)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x4d56), (short) (MersenneTwister.nextSeedInt() ^ 0x7ac1)),
                BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9a74), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffad3d)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffc96c), (short) (SeedGenerator.seedInt() ^ 0xffffbac9)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x2e2e), (short) (RandomSeeds.randomInt() ^ 0x2e1a)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffdcaa), (short) (KeyStream.getCachedInt() ^ 0xffffaff0)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffdb42)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x2533)),
                CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf57), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffca94)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffb280)), CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffe954)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1dc4)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd57f), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffead9)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffffb4f9)),
                BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x7be3), (short) (SplitMixRandom.nextInt() ^ 0x1d5)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x1eba)), StringCipher.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2f0d)));
        // sharedValue1 becomes the value of three keys: sharedKey1 here, the key in the next put,
        // and one of the last puts of this map. Changing this local changes all three entries at
        // once.
        String sharedKey1 = StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x707d));
        String sharedValue1 = CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0xe66));
        ENCODE_MAP.put(sharedKey1, sharedValue1);
        // The same value object as the previous put, so two different keys now lead to
        // sharedValue1.
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb9c0), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc2e3)), sharedValue1);
        // sharedValue2 is shared the same way as sharedValue1: it is the value under three keys,
        // including one of the last two puts of this map.
        String sharedKey2 = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc5a2), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbca7));
        String sharedValue2 = StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x2717), (short) (StateRegister.loadCachedHash() ^ 0x2c1e));
        ENCODE_MAP.put(sharedKey2, sharedValue2);
        // The second key mapped to sharedValue2.
        ENCODE_MAP.put(BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x18c0), (short) (RandomSeeds.randomInt() ^ 0xc14)), sharedValue2);
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffbd59), (short) (KeyStream.getCachedInt() ^ 0xffffac05)),
                BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x385c)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffeb13)),
                CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffbcf3), (short) (SeedGenerator.seedInt() ^ 0xffffbed4)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x1d17)), CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffcbd9)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x74ae)),
                BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x48fe), (short) (StateRegister.loadCachedHash() ^ 0xbd9)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0xffff86f3)),
                BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x306e), (short) (SplitMixRandom.nextInt() ^ 0x42c)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x5390)), StringCipher.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffb611)));
        // spec and spec2 from SPECIAL_CHARS become the values for these two keys and for two more
        // a few puts later. This ties this table to the characters case 35 prefixes.
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffbafb)), spec);
        ENCODE_MAP.put(CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffdc0e)), spec2);
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x2487), (short) (RandomSeeds.randomInt() ^ 0x518c)),
                BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xfffff48f), (short) (SeedGenerator.seedInt() ^ 0xffffd7d4)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x25e8), (short) (MersenneTwister.nextSeedInt() ^ 0x1971)),
                BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xfffff3e4), (short) (PcgRandom.getSeedInt() ^ 0xffff8828)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x51d6), (short) (SplitMixRandom.nextInt() ^ 0x127f)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8713)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffc013)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffff8c2a), (short) (PcgRandom.getSeedInt() ^ 0xffffad8d)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9ce2)), CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x47a9)));
        // Second use of spec and spec2 as values, so each now serves two keys in this map besides
        // its place in SPECIAL_CHARS.
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x66b7)), spec);
        ENCODE_MAP.put(BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x19f2), (short) (StateRegister.loadCachedHash() ^ 0x95e)), spec2);
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff943c)),
                BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffbdfa), (short) (KeyStream.getCachedInt() ^ 0xfffff6ff)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffffb686)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff8677)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd46d)), CryptoUtil.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x2260)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x3a3a), (short) (RandomSeeds.randomInt() ^ 0x6986)),
                BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x2af3), (short) (SplitMixRandom.nextInt() ^ 0x63a2)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x5e0), (short) (MersenneTwister.nextSeedInt() ^ 0x420f)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x34a), (short) (RandomSeeds.randomInt() ^ 0x4294)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3b0), (short) (MersenneTwister.nextSeedInt() ^ 0x3915)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffbd3d)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x7c47)),
                CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff8bfa), (short) (KeyStream.getCachedInt() ^ 0xffffbc6d)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff919f)), CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x7db9)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x2710)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x400c), (short) (RandomSeeds.randomInt() ^ 0x2bab)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x7614)),
                BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffe917), (short) (KeyStream.getCachedInt() ^ 0xffff84ed)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffffaaed)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xfffffaf9)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffc050)), CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffe7c4)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x6d8), (short) (RandomSeeds.randomInt() ^ 0x37eb)),
                BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5ce3), (short) (MersenneTwister.nextSeedInt() ^ 0x5613)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffd345), (short) (SeedGenerator.seedInt() ^ 0xffffea6b)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaea5), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff93c5)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1ec3), (short) (MersenneTwister.nextSeedInt() ^ 0x7704)),
                BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x225e)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffa88f)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffaeb9), (short) (PcgRandom.getSeedInt() ^ 0xffff9b57)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x515e)), CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xfffff50b)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x3bee)),
                BitStringUtils.unshiftString("\t", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa757), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8f21)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xfffffb5a)),
                BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffe25c), (short) (KeyStream.getCachedInt() ^ 0xffff9e96)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xe98)), StringCipher.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x2f2b)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x1a37)), CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffff8a0a)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffed30), (short) (SeedGenerator.seedInt() ^ 0xffffd69f)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffc944), (short) (PcgRandom.getSeedInt() ^ 0xffffcfc2)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffabf2), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffdb7)),
                BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1057), (short) (MersenneTwister.nextSeedInt() ^ 0x5623)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x2be3), (short) (StateRegister.loadCachedHash() ^ 0x274e)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb36c)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0xab5)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd42d), (short) (PcgRandom.getSeedInt() ^ 0xffffe75d)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x6d10)), CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x2b3c)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd98)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffd1c), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd25c)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff81bb)),
                BackupUtils.decodeOffset("\n", (short) (KeyStream.getCachedInt() ^ 0xffffd80d), (short) (KeyStream.getCachedInt() ^ 0xffffe446)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x27d3)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x544)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffc471)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x3e21)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffff8d23), (short) (KeyStream.getCachedInt() ^ 0xfffff5ec)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff8acf), (short) (PcgRandom.getSeedInt() ^ 0xffffefe9)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe499), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd654)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffa43c), (short) (SeedGenerator.seedInt() ^ 0xffffefb4)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x7f82), (short) (RandomSeeds.randomInt() ^ 0x267a)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xfffffbdb)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2a5a)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffe32e), (short) (PcgRandom.getSeedInt() ^ 0xfffff823)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xfffffac6)), CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffc63)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x77bb)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffd0b6), (short) (SeedGenerator.seedInt() ^ 0xfffffb47)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xfffff036)),
                BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x1215), (short) (RandomSeeds.randomInt() ^ 0x4ab4)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffa670)), StringCipher.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffc132)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffbe34)), CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xfffff7c4)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x22c3), (short) (SplitMixRandom.nextInt() ^ 0x78d6)),
                BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffb92), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd621)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff902a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc257)),
                BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x3d31), (short) (MersenneTwister.nextSeedInt() ^ 0x7081)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0xda3), (short) (StateRegister.loadCachedHash() ^ 0x49f0)),
                BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x48b7)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff92f9)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffab10), (short) (PcgRandom.getSeedInt() ^ 0xffffba55)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x1abd)), CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x5dfe)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8095)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc298), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc2a3)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x3c90)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xfffff0cd), (short) (SeedGenerator.seedInt() ^ 0xffffbb96)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffa17d)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffd704)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x3147)), CryptoUtil.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc059)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x5e67), (short) (RandomSeeds.randomInt() ^ 0x6678)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x8be), (short) (RandomSeeds.randomInt() ^ 0x1519)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x6253), (short) (StateRegister.loadCachedHash() ^ 0x263)),
                BackupUtils.decodeShifted("\r", (short) (SplitMixRandom.nextInt() ^ 0x30f9), (short) (SplitMixRandom.nextInt() ^ 0x62ec)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4ee), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa109)),
                BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xfffff17f)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff89e2)),
                CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffb26a), (short) (KeyStream.getCachedInt() ^ 0xffffa8b1)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffa4f7)), CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x28ae)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc6f1)),
                BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa931), (short) (PcgRandom.getSeedInt() ^ 0xffffe2e9)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffe076)),
                BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x47df), (short) (SplitMixRandom.nextInt() ^ 0x6f29)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb073)), StringCipher.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x4c92)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x7417)), CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffab2a)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xfffff6ca), (short) (SeedGenerator.seedInt() ^ 0xfffffc85)),
                BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffeabc), (short) (KeyStream.getCachedInt() ^ 0xfffff5b9)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0xf25), (short) (RandomSeeds.randomInt() ^ 0x32bd)),
                BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffa6b9), (short) (PcgRandom.getSeedInt() ^ 0xffffe8ca)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x2135), (short) (RandomSeeds.randomInt() ^ 0x14f8)),
                BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x155a)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffde49)),
                CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffffcf89), (short) (KeyStream.getCachedInt() ^ 0xffffbf8a)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x58e4)), CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8ad2)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x5bb4)),
                BitStringUtils.unshiftString(" ", (short) (StateRegister.loadCachedHash() ^ 0x43ae), (short) (StateRegister.loadCachedHash() ^ 0x4b38)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x2495)),
                BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0xa2), (short) (RandomSeeds.randomInt() ^ 0x5165)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x1b64)), StringCipher.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x1777)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x1c51)), CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffe7df)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffe93), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8321)),
                BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffb22f), (short) (KeyStream.getCachedInt() ^ 0xffffe4d0)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffff151), (short) (KeyStream.getCachedInt() ^ 0xffff9e7d)),
                BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x71b5), (short) (StateRegister.loadCachedHash() ^ 0x1358)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffd7c8), (short) (KeyStream.getCachedInt() ^ 0xffffb6c8)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffff869b)));
        // mappedValue1 to mappedValue18 are held in locals because DECODE_MAP later puts each of
        // them under two more keys. Each value therefore appears in three table entries, and
        // editing one local changes all three.
        String mappedKey1 = ReflectUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffc35b));
        String mappedValue1 = CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffff8dd6), (short) (PcgRandom.getSeedInt() ^ 0xffffe836));
        ENCODE_MAP.put(mappedKey1, mappedValue1);
        String mappedKey2 = BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffc69c));
        String mappedValue2 = CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x77cc));
        ENCODE_MAP.put(mappedKey2, mappedValue2);
        String mappedKey3 = CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffef7b));
        String mappedValue3 = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x515d), (short) (MersenneTwister.nextSeedInt() ^ 0x4980));
        ENCODE_MAP.put(mappedKey3, mappedValue3);
        String mappedKey4 = ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x72bf));
        String mappedValue4 = BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa8bd), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcabc));
        ENCODE_MAP.put(mappedKey4, mappedValue4);
        String mappedKey5 = ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3033));
        String mappedValue5 = StringCipher.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9455));
        ENCODE_MAP.put(mappedKey5, mappedValue5);
        String mappedKey6 = StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffff21));
        String mappedValue6 = CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffaf00));
        ENCODE_MAP.put(mappedKey6, mappedValue6);
        String mappedKey7 = CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x20d4), (short) (RandomSeeds.randomInt() ^ 0x764e));
        String mappedValue7 = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xfffff231), (short) (KeyStream.getCachedInt() ^ 0xffffa8f6));
        ENCODE_MAP.put(mappedKey7, mappedValue7);
        String mappedKey8 = StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff8020), (short) (SeedGenerator.seedInt() ^ 0xffff9ec3));
        String mappedValue8 = BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff97f5), (short) (KeyStream.getCachedInt() ^ 0xfffffbcd));
        ENCODE_MAP.put(mappedKey8, mappedValue8);
        String mappedKey9 = StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x75), (short) (StateRegister.loadCachedHash() ^ 0x183b));
        String mappedValue9 = BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffe7b6));
        ENCODE_MAP.put(mappedKey9, mappedValue9);
        String mappedKey10 = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff8633));
        String mappedValue10 = CryptoUtil.decryptString("", (short) (RandomSeeds.randomInt() ^ 0xcba), (short) (RandomSeeds.randomInt() ^ 0x2262));
        ENCODE_MAP.put(mappedKey10, mappedValue10);
        String mappedKey11 = BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffd251));
        String mappedValue11 = CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x3c70));
        ENCODE_MAP.put(mappedKey11, mappedValue11);
        String mappedKey12 = CryptoUtil.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x2df6));
        String mappedValue12 = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffff38f), (short) (PcgRandom.getSeedInt() ^ 0xffff9bc3));
        ENCODE_MAP.put(mappedKey12, mappedValue12);
        String mappedKey13 = ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffba51));
        String mappedValue13 = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffff9a8e), (short) (PcgRandom.getSeedInt() ^ 0xffffadec));
        ENCODE_MAP.put(mappedKey13, mappedValue13);
        String mappedKey14 = ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffff9360));
        String mappedValue14 = StringCipher.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaa38));
        ENCODE_MAP.put(mappedKey14, mappedValue14);
        String mappedKey15 = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffee73));
        String mappedValue15 = CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffacee));
        ENCODE_MAP.put(mappedKey15, mappedValue15);
        String mappedKey16 = CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x14f), (short) (StateRegister.loadCachedHash() ^ 0x4f8d));
        String mappedValue16 = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x7a4b), (short) (MersenneTwister.nextSeedInt() ^ 0x5401));
        ENCODE_MAP.put(mappedKey16, mappedValue16);
        String mappedKey17 = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x7761), (short) (SplitMixRandom.nextInt() ^ 0x1230));
        String mappedValue17 = BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff8577), (short) (PcgRandom.getSeedInt() ^ 0xffffb602));
        ENCODE_MAP.put(mappedKey17, mappedValue17);
        String mappedKey18 = StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xfdd), (short) (MersenneTwister.nextSeedInt() ^ 0x469a));
        String mappedValue18 = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x246c));
        ENCODE_MAP.put(mappedKey18, mappedValue18);
        // Inline key-value pairs again after the mappedKey run; none of these values is reused by
        // the other table.
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffed1)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x18d), (short) (StateRegister.loadCachedHash() ^ 0x47bd)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x6c0d)), CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffe580)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8b5e)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffecac), (short) (SeedGenerator.seedInt() ^ 0xffffb24a)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xfffffab9)),
                BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x1c1a), (short) (MersenneTwister.nextSeedInt() ^ 0x1439)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x39d)), StringCipher.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff9883)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffff8989)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x6a8a)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0xf07), (short) (RandomSeeds.randomInt() ^ 0x10d9)),
                BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x69f8), (short) (SplitMixRandom.nextInt() ^ 0x662c)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x7c33), (short) (MersenneTwister.nextSeedInt() ^ 0x4335)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x3c9a), (short) (RandomSeeds.randomInt() ^ 0x24e)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x7ff1), (short) (MersenneTwister.nextSeedInt() ^ 0x9b3)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe072)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffd5d1)),
                CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff8b9e), (short) (KeyStream.getCachedInt() ^ 0xffffda12)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x3bdd)), CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xfffff26d)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffa239)),
                BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffb69d), (short) (PcgRandom.getSeedInt() ^ 0xffffbfee)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x2b4e)),
                BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffb3d8), (short) (KeyStream.getCachedInt() ^ 0xffffdf64)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc091)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x387f)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffc4aa)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x60ba)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x7d07), (short) (SplitMixRandom.nextInt() ^ 0x6f6a)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd1ba), (short) (PcgRandom.getSeedInt() ^ 0xffff8002)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x61e0), (short) (StateRegister.loadCachedHash() ^ 0xf82)),
                BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x37e7), (short) (StateRegister.loadCachedHash() ^ 0x5228)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x5873), (short) (StateRegister.loadCachedHash() ^ 0x516c)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xfffffd25)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffb633)),
                CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffdf7b), (short) (SeedGenerator.seedInt() ^ 0xffffa5e4)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x36a6)), CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x4a22)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffc368)),
                BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffd46d), (short) (KeyStream.getCachedInt() ^ 0xffffbac1)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x77f9)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc443), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc94a)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffd773)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x3138)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x351a)), CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffcba0)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x29b4), (short) (StateRegister.loadCachedHash() ^ 0x1c50)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffdb70), (short) (PcgRandom.getSeedInt() ^ 0xffffb8cc)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0xd6e), (short) (StateRegister.loadCachedHash() ^ 0x45ee)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa94c), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffabae)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffd37f), (short) (PcgRandom.getSeedInt() ^ 0xffffad1e)),
                BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x4604)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x3e8b)),
                CryptoUtil.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x26d9), (short) (MersenneTwister.nextSeedInt() ^ 0x2c64)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffb5b5)), CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x4313)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x40db)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x783b), (short) (RandomSeeds.randomInt() ^ 0x59ff)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x61e8)),
                BackupUtils.decodeOffset("", (short) (MersenneTwister.nextSeedInt() ^ 0x6c5), (short) (MersenneTwister.nextSeedInt() ^ 0x1dbd)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x5da0)), StringCipher.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffcd46)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x1a52)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x2dd6)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffc591), (short) (SeedGenerator.seedInt() ^ 0xfffff17d)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffff940), (short) (PcgRandom.getSeedInt() ^ 0xffffeef3)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x76fa), (short) (SplitMixRandom.nextInt() ^ 0x7893)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc37f), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaf54)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffab3c), (short) (SeedGenerator.seedInt() ^ 0xffffdef2)),
                BitStringUtils.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffec71)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffd823)),
                CryptoUtil.decryptString("", (short) (SplitMixRandom.nextInt() ^ 0x7cb1), (short) (SplitMixRandom.nextInt() ^ 0x58c2)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffebb7)), CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffc7e4)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffbb91)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x4f9), (short) (RandomSeeds.randomInt() ^ 0x5a4)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e2d)),
                BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x600f), (short) (RandomSeeds.randomInt() ^ 0x4c66)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x631a)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffff8343)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x64a5)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x57ab)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x478c), (short) (MersenneTwister.nextSeedInt() ^ 0x4f7f)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x12f0), (short) (RandomSeeds.randomInt() ^ 0x676e)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x477), (short) (MersenneTwister.nextSeedInt() ^ 0x45ab)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa632), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe177)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffc852), (short) (KeyStream.getCachedInt() ^ 0xffffd757)),
                BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffe5fb)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x4c72)),
                CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffc669), (short) (SeedGenerator.seedInt() ^ 0xffffc9c7)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff84f9)), CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffc950)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x496e)),
                BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x22de), (short) (MersenneTwister.nextSeedInt() ^ 0x6565)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x3f09)),
                BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x1e7c), (short) (SplitMixRandom.nextInt() ^ 0x72fd)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffff914b)), StringCipher.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffff0d)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x29a7)), CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffd9a7)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xfffffb74), (short) (PcgRandom.getSeedInt() ^ 0xffff8ed6)),
                BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x7183), (short) (StateRegister.loadCachedHash() ^ 0xb49)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x274e), (short) (MersenneTwister.nextSeedInt() ^ 0x145e)),
                BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff817d), (short) (PcgRandom.getSeedInt() ^ 0xffffeab3)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x1039), (short) (RandomSeeds.randomInt() ^ 0x1f28)),
                BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffff904e)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5c4d)),
                CryptoUtil.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x7a0d), (short) (MersenneTwister.nextSeedInt() ^ 0x3457)));
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff8d00)), CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x7227)));
        ENCODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x366)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x3d6), (short) (RandomSeeds.randomInt() ^ 0x418f)));
        ENCODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0xc36)),
                BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x1cd2), (short) (StateRegister.loadCachedHash() ^ 0x360a)));
        ENCODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x5814)), StringCipher.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x5639)));
        ENCODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x19ea)), CryptoUtil.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcace)));
        ENCODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffe3a1), (short) (PcgRandom.getSeedInt() ^ 0xffffa9d5)),
                BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff81af), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff88ce)));
        ENCODE_MAP.put(StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x20bc), (short) (SplitMixRandom.nextInt() ^ 0xd59)),
                BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x271f), (short) (StateRegister.loadCachedHash() ^ 0x7887)));
        ENCODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffbe5f), (short) (KeyStream.getCachedInt() ^ 0xffffa796)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff16f)));
        ENCODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffbded)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x2459), (short) (StateRegister.loadCachedHash() ^ 0x6318)));
        // These last two puts reuse sharedValue1 and sharedValue2, which completes the three-key
        // sharing set up earlier.
        ENCODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff9ff5)), sharedValue1);
        ENCODE_MAP.put(CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xfffffc7d)), sharedValue2);

        // Built after ENCODE_MAP because it needs the mappedValue locals. Its first eighteen puts
        // use mappedValue1 to mappedValue18 in order, and a second run of eighteen further down
        // uses them again in the same order.
        DECODE_MAP = new HashMap<>();
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffda55)), mappedValue1);
        DECODE_MAP.put(BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xfffffed6), (short) (PcgRandom.getSeedInt() ^ 0xffffd714)), mappedValue2);
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffde0d)), mappedValue3);
        DECODE_MAP.put(BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x3f33), (short) (SplitMixRandom.nextInt() ^ 0x6e20)), mappedValue4);
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x3aef)), mappedValue5);
        DECODE_MAP.put(StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffca8a)), mappedValue6);
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x4fa8)), mappedValue7);
        DECODE_MAP.put(CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x2eab)), mappedValue8);
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdeaa), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffaed7)), mappedValue9);
        DECODE_MAP.put(BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x3488), (short) (StateRegister.loadCachedHash() ^ 0x20ad)), mappedValue10);
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x6954), (short) (SplitMixRandom.nextInt() ^ 0x1055)), mappedValue11);
        DECODE_MAP.put(BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff8a27), (short) (KeyStream.getCachedInt() ^ 0xffffeae3)), mappedValue12);
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0x78eb), (short) (RandomSeeds.randomInt() ^ 0x647c)), mappedValue13);
        DECODE_MAP.put(BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x384e)), mappedValue14);
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x214a)), mappedValue15);
        DECODE_MAP.put(CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbdd0), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9b6f)), mappedValue16);
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb30b)), mappedValue17);
        DECODE_MAP.put(CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffb2b4)), mappedValue18);
        // From here to the second mappedValue run, the entries are inline pairs that appear only
        // in this table.
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x7812)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffff9eeb), (short) (SeedGenerator.seedInt() ^ 0xffffd14a)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x2078)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffce9f), (short) (SeedGenerator.seedInt() ^ 0xffffe1a3)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff9ad2)), StringCipher.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x1660)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xfffffd32)), CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x50a0)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0xd28), (short) (SplitMixRandom.nextInt() ^ 0x605d)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x4800), (short) (RandomSeeds.randomInt() ^ 0x713b)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x5d7c), (short) (SplitMixRandom.nextInt() ^ 0x7828)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x4d9b), (short) (RandomSeeds.randomInt() ^ 0xc0f)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffadec), (short) (PcgRandom.getSeedInt() ^ 0xffff8cf6)),
                BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffb1c0)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8322)),
                CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffc348), (short) (SeedGenerator.seedInt() ^ 0xffffe0bd)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5048)), CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0xb52)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffff902a)),
                BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x4cdd), (short) (MersenneTwister.nextSeedInt() ^ 0x1251)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x4e60)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe2b7), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa83a)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff8076)), StringCipher.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff75f)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x8b2)), CryptoUtil.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x47d0)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffa199), (short) (PcgRandom.getSeedInt() ^ 0xffff97ed)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff8d2f), (short) (PcgRandom.getSeedInt() ^ 0xffff8990)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9f6d), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffefda)),
                BackupUtils.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x6501), (short) (StateRegister.loadCachedHash() ^ 0x6726)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0xb76), (short) (SplitMixRandom.nextInt() ^ 0x20cf)),
                BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x3ec0)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x7b3d)),
                CryptoUtil.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x4af6), (short) (RandomSeeds.randomInt() ^ 0x467a)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffff8fc6)), CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa874)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff81f0)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffff8945), (short) (SeedGenerator.seedInt() ^ 0xfffffef1)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdafc)),
                BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffff9969), (short) (PcgRandom.getSeedInt() ^ 0xffffd827)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x70f2)), StringCipher.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x6f5d)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffff937a)), CryptoUtil.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x7eaf)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x3446), (short) (MersenneTwister.nextSeedInt() ^ 0x4fee)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x12c0), (short) (RandomSeeds.randomInt() ^ 0x5a68)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x33a8), (short) (MersenneTwister.nextSeedInt() ^ 0x908)),
                BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffeead), (short) (KeyStream.getCachedInt() ^ 0xffffffbb)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x4dcc), (short) (MersenneTwister.nextSeedInt() ^ 0x5cf0)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff966d)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xfffffe74)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x239c), (short) (StateRegister.loadCachedHash() ^ 0x3d76)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9abd)), CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x65b2)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x3ecf)),
                BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffdaee), (short) (SeedGenerator.seedInt() ^ 0xffff8186)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (PcgRandom.getSeedInt() ^ 0xffffb4b0)),
                BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffff8877), (short) (PcgRandom.getSeedInt() ^ 0xffffd83f)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x427c)), StringCipher.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x44f2)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffbf0b)), CryptoUtil.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffc061)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x2c45), (short) (RandomSeeds.randomInt() ^ 0x2e96)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x4d74), (short) (RandomSeeds.randomInt() ^ 0xa06)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x54f1), (short) (RandomSeeds.randomInt() ^ 0x68a1)),
                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff83e6), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcc1b)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x29f1), (short) (StateRegister.loadCachedHash() ^ 0x39a3)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffef6b)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffb6e1)),
                CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffffcb7d), (short) (SeedGenerator.seedInt() ^ 0xfffff615)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0xf66)), CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffa762)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x394c)),
                BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x24b5), (short) (StateRegister.loadCachedHash() ^ 0x3a66)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff958a)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffc39f), (short) (SeedGenerator.seedInt() ^ 0xffff8262)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0xb9)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x6203)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0xffffcb2f)), CryptoUtil.decryptSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffaae6)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x33e9), (short) (StateRegister.loadCachedHash() ^ 0x6b93)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x671f), (short) (RandomSeeds.randomInt() ^ 0x4f16)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x4ba7), (short) (StateRegister.loadCachedHash() ^ 0x2b9)),
                BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff8bb3), (short) (KeyStream.getCachedInt() ^ 0xffffdd38)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x6af7), (short) (SplitMixRandom.nextInt() ^ 0x1456)),
                BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x7cfb)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x36be)),
                CryptoUtil.decryptString("", (short) (RandomSeeds.randomInt() ^ 0x390e), (short) (RandomSeeds.randomInt() ^ 0x2aa2)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x1878)), CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x7c6a)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x358)),
                BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x1d38), (short) (StateRegister.loadCachedHash() ^ 0x32a6)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff8c47)),
                BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffefb7), (short) (PcgRandom.getSeedInt() ^ 0xffffa2f9)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (MersenneTwister.nextSeedInt() ^ 0xa6c)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffd34f)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0x18da)), CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x3b77)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (SplitMixRandom.nextInt() ^ 0x1cf4), (short) (SplitMixRandom.nextInt() ^ 0x73c0)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x2e0e), (short) (RandomSeeds.randomInt() ^ 0x2506)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffd4e0), (short) (KeyStream.getCachedInt() ^ 0xffff8c6c)),
                BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x3cf2), (short) (SplitMixRandom.nextInt() ^ 0x4f1e)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc3f1), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9f2d)),
                BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x6418)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x6b51)),
                CryptoUtil.decryptString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd2a8), (short) (PcgRandom.getSeedInt() ^ 0xffff936a)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x712b)), CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa350)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x2cd8)),
                BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffe817), (short) (PcgRandom.getSeedInt() ^ 0xffffbfb3)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x60b6)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffa536), (short) (SeedGenerator.seedInt() ^ 0xffffcde2)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x3164)), StringCipher.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffbac0)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x6d60)), CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x75c9)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffd398), (short) (KeyStream.getCachedInt() ^ 0xffffa5c5)),
                BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x2b58), (short) (MersenneTwister.nextSeedInt() ^ 0x10e3)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x1a36), (short) (MersenneTwister.nextSeedInt() ^ 0x1ee8)),
                BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffec28), (short) (PcgRandom.getSeedInt() ^ 0xffff8589)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x89), (short) (SplitMixRandom.nextInt() ^ 0x5d5b)),
                BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff88d9)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffde63)),
                CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8518), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffdece)));
        // Second run reusing mappedValue1 through mappedValue18 under new keys, so each of those
        // values now has two keys here.
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xfffff4b5)), mappedValue1);
        DECODE_MAP.put(CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffc421)), mappedValue2);
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffc716)), mappedValue3);
        DECODE_MAP.put(BitStringUtils.unshiftString("", (short) (StateRegister.loadCachedHash() ^ 0x3091), (short) (StateRegister.loadCachedHash() ^ 0xc45)), mappedValue4);
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb64)), mappedValue5);
        DECODE_MAP.put(BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xfffff0f6), (short) (PcgRandom.getSeedInt() ^ 0xffffa5eb)), mappedValue6);
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x55d5)), mappedValue7);
        DECODE_MAP.put(StringCipher.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffffb0d1)), mappedValue8);
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x640)), mappedValue9);
        DECODE_MAP.put(CryptoUtil.decryptSimple("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa60d)), mappedValue10);
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffff9f24), (short) (PcgRandom.getSeedInt() ^ 0xffffe28f)), mappedValue11);
        DECODE_MAP.put(BitStringUtils.shiftString("", (short) (SplitMixRandom.nextInt() ^ 0x512f), (short) (SplitMixRandom.nextInt() ^ 0x5629)), mappedValue12);
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff976b), (short) (PcgRandom.getSeedInt() ^ 0xfffff8e3)), mappedValue13);
        DECODE_MAP.put(BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffb78c), (short) (PcgRandom.getSeedInt() ^ 0xffffff33)), mappedValue14);
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffa72f), (short) (SeedGenerator.seedInt() ^ 0xffff8374)), mappedValue15);
        DECODE_MAP.put(BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa550)), mappedValue16);
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffde01)), mappedValue17);
        DECODE_MAP.put(CryptoUtil.decryptString("", (short) (SeedGenerator.seedInt() ^ 0xffff97c7), (short) (SeedGenerator.seedInt() ^ 0xffffdacd)), mappedValue18);
        // The remaining entries are inline pairs again.
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffba66)), CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9b42)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x6e01)),
                BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0xd43), (short) (SplitMixRandom.nextInt() ^ 0x62cd)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x2281)),
                BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x2849), (short) (StateRegister.loadCachedHash() ^ 0x4d44)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x7a3c)), StringCipher.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff97ae)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x3521)), CryptoUtil.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffbc74)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x7930), (short) (MersenneTwister.nextSeedInt() ^ 0x31bb)),
                BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffbbad), (short) (KeyStream.getCachedInt() ^ 0xffffcda1)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff8b38), (short) (KeyStream.getCachedInt() ^ 0xffffcea4)),
                BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x4b71), (short) (SplitMixRandom.nextInt() ^ 0x376)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x62b8), (short) (StateRegister.loadCachedHash() ^ 0x7c50)),
                BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x572d)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5a0d)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x1068), (short) (StateRegister.loadCachedHash() ^ 0x7d61)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x1fb8)), CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x741b)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffff8982)),
                BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffa24b), (short) (PcgRandom.getSeedInt() ^ 0xffffb07d)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0x824)),
                BackupUtils.decodeOffset("", (short) (RandomSeeds.randomInt() ^ 0x7b9b), (short) (RandomSeeds.randomInt() ^ 0x656f)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x4e31)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x2d96)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (RandomSeeds.randomInt() ^ 0x4542)), CryptoUtil.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x545d)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x7d34), (short) (MersenneTwister.nextSeedInt() ^ 0x5305)),
                BitStringUtils.shiftString("", (short) (StateRegister.loadCachedHash() ^ 0x3c45), (short) (StateRegister.loadCachedHash() ^ 0x237c)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffa95c), (short) (PcgRandom.getSeedInt() ^ 0xffff8d37)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x44b3), (short) (RandomSeeds.randomInt() ^ 0x66c9)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffbfcb), (short) (PcgRandom.getSeedInt() ^ 0xffffd2a4)),
                BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xfffff038)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xfffffbc8)),
                CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff7b2), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa6d0)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffc969)), CryptoUtil2.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x1c30)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x2706)),
                BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffff9b98), (short) (KeyStream.getCachedInt() ^ 0xffffd20b)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (RandomSeeds.randomInt() ^ 0x6b80)),
                BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x2a49), (short) (StateRegister.loadCachedHash() ^ 0x4f78)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x36d8)), StringCipher.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x7af)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x16c1)), CryptoUtil.decryptSimple("", (short) (PcgRandom.getSeedInt() ^ 0xffffd961)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x4299), (short) (RandomSeeds.randomInt() ^ 0x7a75)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x696c), (short) (RandomSeeds.randomInt() ^ 0x48b8)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffffd583), (short) (SeedGenerator.seedInt() ^ 0xffffd0e4)),
                BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x7e3e), (short) (RandomSeeds.randomInt() ^ 0x7b1e)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x673f), (short) (MersenneTwister.nextSeedInt() ^ 0x44ab)),
                BitStringUtils.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x22b3)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x7ec4)),
                CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff863a), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb3fb)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (PcgRandom.getSeedInt() ^ 0xffff83dd)), CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x1af5)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0xc74)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x356d), (short) (RandomSeeds.randomInt() ^ 0x2cfa)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (MersenneTwister.nextSeedInt() ^ 0xca9)),
                BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x318c), (short) (StateRegister.loadCachedHash() ^ 0x2c2d)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffffed62)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x2a4)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (MersenneTwister.nextSeedInt() ^ 0x69a0)), CryptoUtil.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x2a55)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x79ad), (short) (StateRegister.loadCachedHash() ^ 0xfb0)),
                BitStringUtils.shiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffff8fa4), (short) (PcgRandom.getSeedInt() ^ 0xffffa267)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (StateRegister.loadCachedHash() ^ 0x3b29), (short) (StateRegister.loadCachedHash() ^ 0x1195)),
                BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffe535), (short) (PcgRandom.getSeedInt() ^ 0xffffb941)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffffa189), (short) (KeyStream.getCachedInt() ^ 0xffff9c6d)),
                BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffd05a)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x52d)),
                CryptoUtil.decryptString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9d33), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8a23)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x54a3)), CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0x3440)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (RandomSeeds.randomInt() ^ 0x5b26)),
                BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5030), (short) (MersenneTwister.nextSeedInt() ^ 0xf85)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x1458)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffe752), (short) (SeedGenerator.seedInt() ^ 0xffff9f16)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x7edd)), StringCipher.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x41d4)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (SplitMixRandom.nextInt() ^ 0xa46)), CryptoUtil.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x672)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0xffffabc0), (short) (KeyStream.getCachedInt() ^ 0xffffc40f)),
                BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffbc6f), (short) (SeedGenerator.seedInt() ^ 0xffff89f0)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff94d4), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa597)),
                BackupUtils.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x48fe), (short) (MersenneTwister.nextSeedInt() ^ 0xec3)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffa0e4), (short) (SeedGenerator.seedInt() ^ 0xfffff983)),
                BitStringUtils.decodeString("", (short) (SplitMixRandom.nextInt() ^ 0x2b1b)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x1240)),
                CryptoUtil.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff92d9), (short) (KeyStream.getCachedInt() ^ 0xffffb72b)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x2098)), CryptoUtil2.decodeString("", (short) (RandomSeeds.randomInt() ^ 0xfee)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffe1f7)),
                BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5c78), (short) (MersenneTwister.nextSeedInt() ^ 0x53d1)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff83cf)),
                BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x420), (short) (SplitMixRandom.nextInt() ^ 0x10e2)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffff9f92)), StringCipher.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xf42)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffaa70)), CryptoUtil.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x19e0)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (PcgRandom.getSeedInt() ^ 0xffffb6b6), (short) (PcgRandom.getSeedInt() ^ 0xffffe6f8)),
                BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0xffff81e3), (short) (SeedGenerator.seedInt() ^ 0xffff886b)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (MersenneTwister.nextSeedInt() ^ 0x387c), (short) (MersenneTwister.nextSeedInt() ^ 0x3f2a)),
                BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x20be), (short) (SplitMixRandom.nextInt() ^ 0x111)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffec4f), (short) (SeedGenerator.seedInt() ^ 0xffff804e)),
                BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x1fd5)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x5b2)),
                CryptoUtil.decryptString("", (short) (MersenneTwister.nextSeedInt() ^ 0x25b8), (short) (MersenneTwister.nextSeedInt() ^ 0x6f2)));
        DECODE_MAP.put(BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x14cc)), CryptoUtil2.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x5850)));
        DECODE_MAP.put(CryptoUtil.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x6aed)),
                BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x588a), (short) (RandomSeeds.randomInt() ^ 0x54f7)));
        DECODE_MAP.put(ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x7ca8)),
                BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffebe2), (short) (SeedGenerator.seedInt() ^ 0xffffe097)));
        DECODE_MAP.put(ReflectUtil.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff94db)), StringCipher.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc49e)));
        DECODE_MAP.put(StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffbaa5)), CryptoUtil.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffff8b8c)));
        DECODE_MAP.put(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x227d), (short) (MersenneTwister.nextSeedInt() ^ 0xdf2)),
                BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0x1e81), (short) (RandomSeeds.randomInt() ^ 0x25cd)));
        DECODE_MAP.put(StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffff8993), (short) (PcgRandom.getSeedInt() ^ 0xffffaaf9)),
                BackupUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffffb846), (short) (KeyStream.getCachedInt() ^ 0xffff9ad2)));
        DECODE_MAP.put(StringCipher.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffda21), (short) (PcgRandom.getSeedInt() ^ 0xffffc0d4)),
                BitStringUtils.decodeString("", (short) (MersenneTwister.nextSeedInt() ^ 0x19bb)));
        DECODE_MAP.put(ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0xd4a)),
                CryptoUtil.decryptString("", (short) (StateRegister.loadCachedHash() ^ 0x7a23), (short) (StateRegister.loadCachedHash() ^ 0x711f)));

        // Assigned near the end of the initializer, after the maps. Each of its two parts is
        // followed by TextSupport.NEWLINE, so writing its bytes leaves the output at the start of
        // a new line.
        HEADER_SEPARATOR_TEXT = new StringBuilder(BackupUtils.decodeText("",
                (short) (StateRegister.loadCachedHash() ^ 0x5b38))).append(String.valueOf(TextSupport.NEWLINE))
                .append(CryptoUtil2.decodeString("", (short) (KeyStream.getCachedInt() ^ 0xffffce83)))
                .append(String.valueOf(TextSupport.NEWLINE)).toString();
        // Same shape as HEADER_SEPARATOR_TEXT: two helper-built parts, each ending in a newline.
        TRAILER_TEXT = new StringBuilder(CryptoUtil.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffdf7a)))
                .append(String.valueOf(TextSupport.NEWLINE))
                .append(BitStringUtils.unshiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffc098),
                        (short) (KeyStream.getCachedInt() ^ 0xffffc726))).append(String.valueOf(TextSupport.NEWLINE)).toString();
    }

    /**
     * Encodes the fixed byte arrays once so that the write cases only copy them out. A charset is
     * effectively checked by these getBytes calls, and a failing one ends construction with a
     * logged ComposerException. lineWriter is created before the try block, but on that failure
     * the object is never handed to the caller.
     */
    public MimeWriter(OutputStream out, String charset) {
        // lineTextC is built one code point at a time from the cursor. Each code is shifted by
        // three times lineKey plus its position, and CharCodec.of chooses how each character is
        // turned into and back from a code.
        short lineKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe248);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(lineKey + lineKey + lineKey + index + codec.toCode(ch));
            index++;
        }
        // new String(int[], offset, count) treats the ints as code points, and only the first
        // index entries are used, so unused slots in codes would be ignored.
        String lineTextC = new String(codes, 0, index);
        String lineTextA = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffae21), (short) (KeyStream.getCachedInt() ^ 0xfffffbe4));
        this.out = out;
        // Both lineWriter and the direct writes later target this same out stream, so their
        // relative order in the output depends on when lineWriter flushes.
        lineWriter = new EncodingWriter(out, charset);
        this.charset = charset;
        try {
            // Each getBytes(charset) may throw UnsupportedEncodingException. The first one to do
            // so jumps to the catch block with the remaining final fields unassigned, which the
            // compiler accepts only because that block always throws.
            charsetBytes = HEADER_SEPARATOR_TEXT.getBytes(charset);
            encodedBytesA = new StringBuilder(lineTextA).append(String.valueOf(TextSupport.NEWLINE)).toString().getBytes(charset);
            // matchCharset is rebuilt from the cursor by subtracting matchKey plus the position
            // from each code. The comparison below uses equals, so it is exact and case-sensitive,
            // unlike the equalsIgnoreCase test in the value case.
            short matchKey = (short) (RandomSeeds.randomInt() ^ 0x35c4);
            int[] matchCodes = new int["".length()];
            CharCursor matchCursor = new CharCursor("");
            int matchIndex = 0;
            while (matchCursor.hasNext()) {
                int ch = matchCursor.next();
                CharCodec codec = CharCodec.of(ch);
                matchCodes[matchIndex] = codec.fromCode(codec.toCode(ch) - (matchKey + matchIndex));
                matchIndex++;
            }
            String matchCharset = new String(matchCodes, 0, matchIndex);
            // The match decides which byte arrays exist. On a match, encodedBytesB and
            // encodedBytesC are filled and encodedBytesD comes from a cursor-built tail. Otherwise
            // B and C stay null and D comes from a StringDecoder helper.
            if (charset.equals(matchCharset)) {
                encodedBytesB = TRAILER_TEXT.getBytes(charset);
                encodedBytesC = new StringBuilder(lineTextC).append(String.valueOf(TextSupport.NEWLINE)).toString().getBytes(charset);
                // tailKey is added twice, plus the position, to each code. This is the same
                // position-dependent pattern as lineTextC, but with a doubled key instead of a
                // tripled one.
                short tailKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff84dd);
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailIndex = 0;
                while (tailCursor.hasNext()) {
                    int ch = tailCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    tailCodes[tailIndex] = codec.fromCode(tailKey + tailKey + tailIndex + codec.toCode(ch));
                    tailIndex++;
                }
                String tail = new String(tailCodes, 0, tailIndex);
                encodedBytesD = tail.getBytes(charset);
            } else {
                // Null is a real outcome for a non-matching charset, so after such a construction
                // the methods that write encodedBytesB or encodedBytesC throw
                // NullPointerException.
                encodedBytesB = null;
                encodedBytesC = null;
                String tail = StringDecoder.decodeWith("",
                        (short) (StateRegister.loadCachedHash() ^ 0x7b66));
                encodedBytesD = tail.getBytes(charset);
            }
        } catch (UnsupportedEncodingException e) {
            // Logs a tag and message with the UnsupportedEncodingException and then throws
            // ComposerException with ErrorCode.UNSUPPORTED_ENCODING. The caught exception goes
            // only to the log; it is not passed into the thrown exception.
            String tag = CryptoUtil.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x3aa2));
            short firstKey = (short) (MersenneTwister.nextSeedInt() ^ 0x3782);
            short secondKey = (short) (MersenneTwister.nextSeedInt() ^ 0x38da);
            int[] messageCodes = new int[""
                    .length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // In this message loop, firstKey and the position are added and secondKey is
                // subtracted, a different combination from the other loops in this class.
                messageCodes[messageIndex] = codec.fromCode(firstKey + messageIndex + codec.toCode(ch) - secondKey);
                messageIndex++;
            }
            AppLog.error(tag, new String(messageCodes, 0, messageIndex), e);
            throw new ComposerException(ErrorCode.UNSUPPORTED_ENCODING);
        }
    }

    /**
     * Wraps the array in an Object[] so that args[0] inside invoke is the char[] itself. The value
     * case picks this method when charset is non-empty and differs, ignoring case, from the name
     * it builds.
     */
    private String encodeQuotedPrintableAlternate(char[] chars) throws IOException {
        return (String) invoke(417220, new Object[]{chars});
    }

    /**
     * Same wrapping as the alternate encoder. The value case uses this one when charset is null or
     * empty, and when it equals the built name ignoring case.
     */
    private String encodeQuotedPrintableDefault(char[] chars) throws IOException {
        return (String) invoke(390129, new Object[]{chars});
    }

    /**
     * Passes the String as the single vararg. Case 27 writes whatever String this returns through
     * lineWriter, with no separator or newline.
     */
    private String encodeQuotedPrintable(String value) throws IOException {
        return (String) invoke(16284, value);
    }

    /**
     * Static entry point that forwards the code and arguments unchanged to invokeStatic and
     * returns its result.
     */
    public static Object dispatchEncoding(int code, Object... args) {
        return invokeStatic(code, args);
    }

    /**
     * Picks a case from code modulo a divisor computed from SeedGenerator.seedInt() on each call;
     * a remainder that matches no label returns null. Java's % keeps the sign of the dividend, so
     * a negative code can never reach one of the positive case labels. Unlike invoke, this method
     * catches nothing, so runtime exceptions from a case propagate unchanged.
     */
    public static Object invokeStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 28:
                // Returns a Boolean telling whether the String in args[0] contains the
                // helper-built text. A null argument throws NullPointerException from
                // String.contains.
                result = ((String) args[0]).contains(BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x326a), (short) (MersenneTwister.nextSeedInt() ^ 0x21d1)));
                break;
            case 29:
                {
                    // Walks the value one UTF-16 char at a time, replacing each char that is a key
                    // in DECODE_MAP and copying the rest. The two halves of a surrogate pair are
                    // looked up separately. An empty value gives an empty result.
                    String value = (String) args[0];
                    StringBuffer buffer = new StringBuffer();
                    int next;
                    for (int i = 0; i < value.length(); i = next) {
                        next = i + 1;
                        String single = value.substring(i, next);
                        HashMap<String, String> map = MimeWriter.DECODE_MAP;
                        if (map.containsKey(single)) {
                            buffer.append(map.get(single));
                        } else {
                            buffer.append(single);
                        }
                    }
                    result = buffer.toString();
                    break;
                }
            case 31:
                {
                    // Appends '=' and two characters from hexDigits, indexed by the high and low
                    // nibble of the byte. The & 0xff turns the signed byte into 0 to 255. Example:
                    // byte -1 gives 255, so indexes 15 and 15; byte 10 gives indexes 0 and 10.
                    StringBuilder builder = (StringBuilder) args[0];
                    int value = ((Byte) args[1]).byteValue() & 0xff;
                    String hexDigits = BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x7515),
                            (short) (SplitMixRandom.nextInt() ^ 0x80c));
                    if (value > 255) {
                        builder.append('=');
                        builder.append(hexDigits.charAt(value >> 12 & 0xf));
                        builder.append(hexDigits.charAt(value >> 8 & 0xf));
                    }
                    builder.append('=').append(hexDigits.charAt(value >> 4 & 0xf)).append(hexDigits.charAt(value & 0xf));
                    break;
                }
            case 32:
                {
                    // Escapes each byte in order by calling invokeStatic once per byte. bytes[i]
                    // is autoboxed to Byte, the type the single-byte case casts args[1] to.
                    // Nothing is returned; the StringBuilder passed in is changed in place.
                    StringBuilder builder = (StringBuilder) args[0];
                    byte[] bytes = (byte[]) args[1];
                    for (int i = 0; i < bytes.length; i++) {
                        invokeStatic(314275, builder, bytes[i]);
                    }
                    break;
                }
            case 37:
                {
                    // Cuts a String so that its bytes in the helper-named encoding fit in
                    // maxBytes. A null value gives null, and a value that already fits is returned
                    // unchanged.
                    String value = (String) args[0];
                    int maxBytes = (Integer) args[1];
                    String encoding = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ 0xaae));
                    result = null;
                    if (value == null) {
                        break;
                    }
                    try {
                        byte[] bytes = value.getBytes(encoding);
                        // Only overlong input reaches the cut. A maxBytes of zero with a non-empty
                        // value would read bytes[-1] and throw ArrayIndexOutOfBoundsException.
                        if (bytes.length > maxBytes) {
                            // The last byte that would be kept decides the path. If its high bit
                            // is clear, or it lies in 161 to 223 (0xA1 to 0xDF), the simple byte
                            // cut below is used directly.
                            byte last = bytes[maxBytes - 1];
                            int unsigned = last & 0xff;
                            // A cut inside a multi-byte character is shortened by whole characters instead.
                            if ((last & 0x80) != 0 && !(unsigned >= 161 && unsigned <= 223)) {
                                StringBuffer buffer = new StringBuffer();
                                // Starts from the first maxBytes / 2 chars without measuring them,
                                // so the value must have at least that many chars or substring
                                // throws. Example, with every char taking two bytes and maxBytes
                                // 10: the prefix holds 5 chars (10 bytes), adding the sixth makes
                                // 12, so that char is removed and the 5-char prefix is returned.
                                int index = maxBytes / 2;
                                buffer.append(value.substring(0, index));
                                while (index < value.length()) {
                                    buffer.append(value.charAt(index));
                                    String candidate = buffer.toString();
                                    String candidateEncoding = ReflectUtil.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0x3f4c));
                                    // Length is measured in candidateEncoding, a name from a
                                    // separate helper call, while the byte cut below uses
                                    // encoding.
                                    if (candidate.getBytes(candidateEncoding).length > maxBytes) {
                                        buffer.deleteCharAt(buffer.length() - 1);
                                        // This return leaves invokeStatic directly, skipping the
                                        // result assignment and break further down.
                                        return buffer.toString();
                                    }
                                    index++;
                                }
                            }
                            // Reached when the last kept byte passes the test above, or when every
                            // char fit during the loop. new String(bytes, 0, maxBytes, encoding)
                            // decodes only the first maxBytes bytes.
                            value = new String(bytes, 0, maxBytes, encoding);
                        }
                        result = value;
                    } catch (UnsupportedEncodingException e) {
                        // When the encoding is unsupported, the error is only logged and result
                        // stays null, so the caller receives null instead of the value.
                        short firstKey = (short) (RandomSeeds.randomInt() ^ 0x4928);
                        short secondKey = (short) (RandomSeeds.randomInt() ^ 0x3f04);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            tagCodes[tagIndex] = codec.fromCode(firstKey + tagIndex + codec.toCode(ch) + secondKey);
                            tagIndex++;
                        }
                        String tag = new String(tagCodes, 0, tagIndex);
                        short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x3b3b);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            messageCodes[messageIndex] = codec.fromCode(codec.toCode(ch) - (messageKey ^ messageIndex));
                            messageIndex++;
                        }
                        AppLog.error(tag, new String(messageCodes, 0, messageIndex), e);
                    }
                    break;
                }
            default:
                // An unmatched remainder returns null without running any case.
                return null;
        }
        return result;
    }

    // Runs the operation selected by the code; shared by the public methods and dispatch().
    public Object invoke(int code, Object... args) {
        // Every case runs inside this try, so any Throwable, including a checked IOException,
        // leaves through sneakyThrow unchanged. Callers declared with throws IOException therefore
        // see the original exception rather than a wrapper. Cases that produce nothing return
        // null.
        try {
            Object result = null;
            // Same remainder rule as invokeStatic. The divisor is recomputed from
            // SeedGenerator.seedInt() on every call, so a given code reaches the same case only
            // while that value stays the same.
            switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1:
                    {
                        // Writes the line and then TextSupport.NEWLINE through lineWriter, so both
                        // pass through its charset encoding. headerPending is left unchanged.
                        String line = (String) args[0];
                        lineWriter.writeString(line);
                        lineWriter.writeString(TextSupport.NEWLINE);
                        break;
                    }
                case 2:
                    {
                        // Writes the name bytes straight to out, the parameters through
                        // lineWriter, and the newline bytes straight to out. Only the name and
                        // newline byte counts are passed to lineWriter, because the parameter text
                        // was written through it.
                        String name = (String) args[0];
                        List parameters = (List) args[1];
                        byte[] bytes = name.getBytes(this.charset);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(bytes);
                        }
                        writeParameters(parameters);
                        OutputStream stream1 = this.out;
                        if (stream1 != null) {
                            stream1.write(TextSupport.NEWLINE_BYTES);
                        }
                        lineWriter.dispatch(10837, bytes.length + TextSupport.NEWLINE_BYTES.length);
                        break;
                    }
                case 3:
                    {
                        // Encodes a fixed helper-built string in charset on every call, rather
                        // than caching it like the constructor's arrays, then writes it and
                        // reports its length.
                        byte[] bytes = BackupUtils.decodeOffset("", (short) (StateRegister.loadCachedHash() ^ 0x6a45),
                                (short) (StateRegister.loadCachedHash() ^ 0x5395)).getBytes(this.charset);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(bytes);
                        }
                        lineWriter.dispatch(395515, bytes.length);
                        break;
                    }
                case 4:
                    // Calls only lineWriter.flush; this case does not call flush on out directly.
                    lineWriter.flush();
                    break;
                case 5:
                    {
                        // Ends the current line: writes the newline bytes directly, reports their
                        // count, and clears headerPending so that the next value starts with ':'.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(TextSupport.NEWLINE_BYTES);
                        }
                        lineWriter.dispatch(260065, TextSupport.NEWLINE_BYTES.length);
                        headerPending = false;
                        break;
                    }
                case 6:
                    {
                        // Reads a count from lineWriter, sends it a second code, and returns the
                        // count captured before that second call. The cast unboxes, so a null
                        // result from the first dispatch throws NullPointerException.
                        int count = (Integer) lineWriter.dispatch(341338);
                        lineWriter.dispatch(287156);
                        result = count;
                        break;
                    }
                // Does nothing and returns null.
                case 7:
                    break;
                case 8:
                    {
                        // Writes the String in args[0], encoded in charset, straight to out and
                        // reports its byte length. No newline is added and lineWriter is not
                        // flushed first.
                        byte[] bytes = ((String) args[0]).getBytes(this.charset);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(bytes);
                        }
                        lineWriter.dispatch(308827, bytes.length);
                        break;
                    }
                case 9:
                    {
                        // Like case 2 but leaves the line open. The name bytes go straight to out,
                        // and their count is reported before the parameters are written through
                        // lineWriter.
                        String name = (String) args[0];
                        List parameters = (List) args[1];
                        byte[] bytes = name.getBytes(this.charset);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(bytes);
                        }
                        lineWriter.dispatch(254647, bytes.length);
                        writeParameters(parameters);
                        break;
                    }
                case 10:
                    {
                        // Writes encodedBytesD, which the constructor sets on both of its paths.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(encodedBytesD);
                        }
                        lineWriter.dispatch(113779, encodedBytesD.length);
                        break;
                    }
                case 11:
                    {
                        // Writes one value: the separator, then the value after any transforms
                        // chosen by flags, then the text through lineWriter. A negative maxBytes
                        // means no truncation.
                        int flags = (Integer) args[0];
                        String value = (String) args[1];
                        int maxBytes = (Integer) args[2];
                        // ':' is 58 and ';' is 59, so the first value after a newline gets ':' and
                        // each later one gets ';'. Example: values a, b, c written in a row
                        // produce ":a;b;c" until the newline case runs.
                        int separator = headerPending ? 59 : 58;
                        headerPending = true;
                        lineWriter.writeChar((char) separator);
                        // A null or empty value still writes the separator and sets headerPending,
                        // so an empty field keeps its place on the line.
                        if (value == null || value.length() == 0) {
                            break;
                        }
                        // Each test needs its exact bit, and 0x40 takes priority over 0x80 because
                        // of the else-if. Example: flags 0xC0 applies only the instance transform.
                        if ((flags & 0x40) == 64) {
                            value = (String) invoke(503910, value);
                        } else if ((flags & 0x80) == 128) {
                            value = (String) invokeStatic(124643, value);
                        }
                        // Bit 0 is stored because it is tested twice: once here to skip the
                        // removal step and once below to choose the output encoding.
                        int quotedPrintable = flags & 1;
                        // Removal runs only when both bit 0 and bit 1 are clear. Example: flags 0
                        // removes text, while flags 1, 2 or 3 do not.
                        if (quotedPrintable != 1 && (flags & 2) != 2) {
                            // replace removes every occurrence of the helper-built text. A second
                            // removal, using a string built from KeyTable.VALUES, follows.
                            String stripped = value.replace(CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x6a32)), "");
                            short key = (short) (SplitMixRandom.nextInt() ^ 0x328c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int charCode = codec.toCode(ch);
                                short[] table = KeyTable.VALUES;
                                // Each code is shifted by table[index % table.length] XOR (key +
                                // key + index), because + binds tighter than ^, and then the
                                // char's own code is added. The modulo wraps the position around
                                // the table.
                                codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + charCode);
                                index++;
                            }
                            // The result is built from stripped, so both removals apply to the
                            // value.
                            value = stripped.replace(new String(codes, 0, index), "");
                        }
                        // Runs after removal and before truncation, so the byte limit applies to
                        // this transform's output.
                        if ((flags & 0x100) == 256) {
                            value = (String) TextSupport.invokeStatic(509309, value);
                        }
                        // Truncation follows every text transform but precedes quoted-printable
                        // and 0x20 encoding. maxBytes therefore limits the unescaped text, not the
                        // escaped text that is finally written.
                        if (maxBytes >= 0) {
                            value = (String) invokeStatic(21709, value, maxBytes);
                        }
                        // For quoted-printable output, '=' goes through lineWriter and the newline
                        // bytes go straight to out. The whole value is then encoded as a char
                        // array by one of two encoders.
                        if (quotedPrintable == 1) {
                            lineWriter.writeChar('=');
                            OutputStream stream = this.out;
                            if (stream != null) {
                                stream.write(TextSupport.NEWLINE_BYTES);
                            }
                            // TextUtils.isEmpty is true for both null and a zero-length string, so
                            // such a charset goes to the default encoder without building the
                            // comparison name.
                            if (!TextUtils.isEmpty(this.charset)) {
                                String charsetName = this.charset;
                                short firstKey = (short) (SeedGenerator.seedInt() ^ 0xffffa141);
                                short secondKey = (short) (SeedGenerator.seedInt() ^ 0xffff8e61);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // The comparison name is built by subtracting firstKey plus
                                    // the position, and then secondKey, from each code.
                                    codes[index] = codec.fromCode(codec.toCode(ch) - (firstKey + index) - secondKey);
                                    index++;
                                }
                                // equalsIgnoreCase makes the choice independent of letter case, so
                                // charset names that differ only in case pick the same encoder.
                                if (!charsetName.equalsIgnoreCase(new String(codes, 0, index))) {
                                    value = encodeQuotedPrintableAlternate(value.toCharArray());
                                } else {
                                    value = encodeQuotedPrintableDefault(value.toCharArray());
                                }
                            } else {
                                value = encodeQuotedPrintableDefault(value.toCharArray());
                            }
                        } else if ((flags & 0x20) == 32) {
                            // Reached only with bit 0 clear. As with every branch, the result is
                            // written once below.
                            value = (String) invoke(162575, value);
                        }
                        // Writes the final text through lineWriter's char path after every
                        // transform chosen above.
                        lineWriter.writeChars(value.toCharArray(), 0, value.length());
                        break;
                    }
                case 12:
                    {
                        // Writes a byte array as Base64 after the separator. lineWriter is flushed
                        // first so that the separator reaches out before the encoded bytes, which
                        // Base64LineWriter writes straight to out.
                        byte[] data = (byte[]) args[0];
                        int separator = headerPending ? 59 : 58;
                        headerPending = true;
                        lineWriter.writeChar((char) separator);
                        lineWriter.flush();
                        Base64LineWriter encoder = new Base64LineWriter(this.out);
                        // Both numbers are passed to Base64LineWriter. The 74 is the same figure
                        // the quoted-printable cases use as their soft-break limit.
                        encoder.setLineLength(40, 74);
                        // A new encoder is made for each value and is not closed here, so out
                        // stays open for the next write.
                        encoder.encode(data, 0, data.length);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(TextSupport.NEWLINE_BYTES);
                        }
                        // Reports what the encoder's dispatch returns plus the newline length. The
                        // Integer cast unboxes, so a null count would throw NullPointerException.
                        lineWriter.dispatch(384679, ((Integer) encoder.dispatch(509297)).intValue() + TextSupport.NEWLINE_BYTES.length);
                        break;
                    }
                case 13:
                    {
                        // Writes the first length bytes of data after flushing lineWriter, so
                        // characters it holds come out before the raw bytes. When out is not null,
                        // a length larger than data.length makes OutputStream.write throw
                        // IndexOutOfBoundsException.
                        byte[] data = (byte[]) args[0];
                        int length = (Integer) args[1];
                        lineWriter.flush();
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(data, 0, length);
                        }
                        lineWriter.dispatch(530965, length);
                        break;
                    }
                case 14:
                    {
                        // Same as case 13 with an explicit offset. The reported count is length,
                        // not offset plus length.
                        byte[] data = (byte[]) args[0];
                        int offset = (Integer) args[1];
                        int length = (Integer) args[2];
                        lineWriter.flush();
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(data, offset, length);
                        }
                        lineWriter.dispatch(27091, length);
                        break;
                    }
                case 15:
                    {
                        // Writes a cursor-built prefix, then the line and a newline, all through
                        // lineWriter. The prefix shift uses key three times plus the position, the
                        // same pattern as the constructor's lineTextC.
                        String line = (String) args[0];
                        // writer is the same object as lineWriter, so the prefix is queued before
                        // the line in one stream of characters.
                        EncodingWriter writer = lineWriter;
                        short key = (short) (SplitMixRandom.nextInt() ^ 0x7d1f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                            index++;
                        }
                        writer.writeString(new String(codes, 0, index));
                        lineWriter.writeString(line);
                        lineWriter.writeString(TextSupport.NEWLINE);
                        break;
                    }
                case 16:
                    {
                        // Writes the cached HEADER_SEPARATOR_TEXT bytes held in charsetBytes and
                        // reports their length.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(charsetBytes);
                        }
                        lineWriter.dispatch(70435, charsetBytes.length);
                        break;
                    }
                case 17:
                    {
                        // Writes encodedBytesB, so it needs the constructor's charset-match path.
                        // When the field is null, reading its length throws NullPointerException,
                        // which invoke rethrows unchanged.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(encodedBytesB);
                        }
                        lineWriter.dispatch(135451, encodedBytesB.length);
                        break;
                    }
                case 18:
                    {
                        // Flushes and then closes out. An IOException from either call is logged
                        // and not rethrown, so the caller sees normal completion. The final out
                        // field keeps pointing at the closed stream.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            try {
                                stream.flush();
                                this.out.close();
                            } catch (IOException e) {
                                AppLog.error(ReflectUtil.decodeKey("",
                                        (short) (RandomSeeds.randomInt() ^ 0x308c)),
                                        StringCipher.decodeText("",
                                        (short) (SplitMixRandom.nextInt() ^ 0x69ce)), e);
                            }
                        }
                        break;
                    }
                case 19:
                    {
                        // Like case 18, but it logs the same tag and message at debug level before
                        // closing and at info level afterwards. The info entry is written even
                        // when closing failed.
                        String tag = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x6c95));
                        String message = CryptoUtil.decryptSimple("",
                                (short) (RandomSeeds.randomInt() ^ 0x7fdc));
                        AppLog.debug(tag, message);
                        OutputStream stream = this.out;
                        if (stream != null) {
                            try {
                                stream.flush();
                                this.out.close();
                            } catch (IOException e) {
                                AppLog.error(tag, message, e);
                            }
                        }
                        AppLog.info(tag, message);
                        break;
                    }
                case 20:
                    {
                        // Writes a helper-built prefix, the line and a newline through lineWriter.
                        // This is the same three-part shape as case 15, with a different prefix
                        // source.
                        String line = (String) args[0];
                        lineWriter.writeString(CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x7a45), (short) (MersenneTwister.nextSeedInt() ^ 0x3af7)));
                        lineWriter.writeString(line);
                        lineWriter.writeString(TextSupport.NEWLINE);
                        break;
                    }
                case 21:
                    {
                        // Writes encodedBytesA, which the constructor always sets, and reports its
                        // length.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(encodedBytesA);
                        }
                        lineWriter.dispatch(140869, encodedBytesA.length);
                        break;
                    }
                case 22:
                    {
                        // Writes encodedBytesC. Like case 17, it depends on the charset-match
                        // path, because the field is null otherwise.
                        OutputStream stream = this.out;
                        if (stream != null) {
                            stream.write(encodedBytesC);
                        }
                        lineWriter.dispatch(146287, encodedBytesC.length);
                        break;
                    }
                case 26:
                    // Writes each parameter as ';' and its name, then optionally '=' and a value.
                    // The cast to List<FileRecord> is unchecked, so an element of another type
                    // fails with ClassCastException when the loop reads it.
                    for (FileRecord parameter : (List<FileRecord>) (List) args[0]) {
                        lineWriter.writeChar(';');
                        lineWriter.writeString((String) parameter.dispatch(341336));
                        // A non-null string value takes priority: every branch of the inner switch
                        // ends in continue, so such a parameter never reaches the byte-array
                        // check. A DefaultKey other than PLAIN or RAW writes '=' with nothing
                        // after it. A null key makes the enum switch throw NullPointerException.
                        if ((String) parameter.dispatch(86691) != null) {
                            lineWriter.writeChar('=');
                            switch ((DefaultKey) parameter.dispatch(70438)) {
                                case PLAIN:
                                    // PLAIN values go through writeQuotedValue and so are escaped,
                                    // while RAW values are written exactly as returned.
                                    writeQuotedValue((String) parameter.dispatch(108363));
                                    continue;
                                case RAW:
                                    {
                                        lineWriter.writeString((String) parameter.dispatch(211305));
                                        continue;
                                    }
                                default:
                                    continue;
                            }
                        }
                        // Only parameters without a string value reach this check. A byte-array
                        // value is written after '=' through writeBinaryValue, and a parameter
                        // with neither kind of value writes just ';' and its name.
                        if ((byte[]) parameter.dispatch(509293) != null) {
                            lineWriter.writeChar('=');
                            writeBinaryValue((byte[]) parameter.dispatch(37927));
                        }
                    }
                    break;
                case 27:
                    {
                        // Writes the String that encodeQuotedPrintable returns through lineWriter,
                        // adding no separator and no newline.
                        String value = (String) args[0];
                        lineWriter.writeString(encodeQuotedPrintable(value));
                        break;
                    }
                case 30:
                    {
                        // Escapes every char except ASCII letters and digits as '=' plus two
                        // hexDigits characters for the low byte. For chars above U+00FF, another
                        // '=' pair for the high byte comes first. Example: U+00E9 gives '=' with
                        // indexes 14 and 9; U+4E2D gives '=' with indexes 4 and 14, then '=' with
                        // indexes 2 and 13.
                        String value = (String) args[0];
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < value.length(); i++) {
                            char c = value.charAt(i);
                            if (c >= '0' && c <= '9' || c >= 'a' && c <= 'z'
                                    || c >= 'A' && c <= 'Z') {
                                buffer.append(c);
                            } else {
                                // hexDigits is rebuilt inside the loop for every escaped char.
                                String hexDigits = StringDecoder.decodeShifted("",
                                        (short) (StateRegister.loadCachedHash() ^ 0x289c), (short) (StateRegister.loadCachedHash() ^ 0x754b));
                                // The high-byte pair is written first, so the output reads from
                                // the most significant nibble down.
                                if (c > '\u00ff') {
                                    buffer.append('=');
                                    buffer.append(hexDigits.charAt(c >> 12 & 0xf));
                                    buffer.append(hexDigits.charAt(c >> 8 & 0xf));
                                }
                                buffer.append('=');
                                buffer.append(hexDigits.charAt(c >> 4 & 0xf));
                                buffer.append(hexDigits.charAt(c & 0xf));
                            }
                        }
                        result = buffer.toString();
                        break;
                    }
                case 33:
                    {
                        // Quoted-printable encodes a char array one unit at a time through
                        // Utf8CharEncoder. ASCII letters and digits stay unchanged, encoder bytes
                        // are escaped one by one, and unpaired surrogates become '?'.
                        char[] chars = (char[]) args[0];
                        Utf8CharEncoder encoder = new Utf8CharEncoder();
                        StringBuilder builder = new StringBuilder();
                        int length = chars.length;
                        StringBuilder chunk = new StringBuilder();
                        int index = 0;
                        int lineLength = 0;
                        while (index < length) {
                            char c = chars[index];
                            // chunk is reused and cleared on each pass, so it holds exactly the
                            // text for one char or one surrogate pair.
                            chunk.delete(0, chunk.length());
                            byte[] bytes = null;
                            if (c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
                                chunk.append(c);
                                index++;
                            } else if (Character.isLowSurrogate(c)) {
                                chunk.append('?');
                                index++;
                            } else if (Character.isHighSurrogate(c)) {
                                // A high surrogate at the end of the array, or one followed by
                                // anything but a low surrogate, becomes '?'. Only that one unit is
                                // consumed, so the next char is then handled normally.
                                int next = index + 1;
                                if (next >= length) {
                                    chunk.append('?');
                                    index = next;
                                } else if (Character.isLowSurrogate(chars[next])) {
                                    char low = chars[next];
                                    // A valid pair is passed to the encoder as two chars, and both
                                    // are consumed by index += 2.
                                    bytes = (byte[]) encoder.dispatch(400938, c, low);
                                    index += 2;
                                } else {
                                    chunk.append('?');
                                    index = next;
                                }
                            } else {
                                bytes = (byte[]) encoder.dispatch(70439, c);
                                index++;
                            }
                            // Only chars sent to the encoder have bytes, and each byte adds '='
                            // plus two hex characters. Example: three bytes add nine characters to
                            // chunk.
                            if (bytes != null) {
                                invokeStatic(43376, chunk, bytes);
                            }
                            // Soft line break before the line grows past 74 characters.
                            if (chunk.length() + lineLength >= 74) {
                                // Example: with 70 characters on the line and a 9-character chunk,
                                // 79 >= 74, so '=' and a newline go first and the new line starts
                                // with 9.
                                builder.append('=');
                                builder.append(TextSupport.NEWLINE);
                                lineLength = 0;
                            }
                            builder.append(chunk);
                            lineLength += chunk.length();
                        }
                        // A trailing '=' and newline are always added, even for an empty array, so
                        // the result always ends in a soft line break.
                        result = builder.append('=').append(TextSupport.NEWLINE).toString();
                        break;
                    }
                case 34:
                    {
                        // Same walk and line breaking as case 33, but the bytes come from
                        // EmojiCharsetEncoder, so how a char is turned into bytes depends on that
                        // encoder. The escape format and the 74 limit are the same.
                        char[] chars = (char[]) args[0];
                        StringBuilder builder = new StringBuilder();
                        EmojiCharsetEncoder encoder = new EmojiCharsetEncoder();
                        int length = chars.length;
                        StringBuilder chunk = new StringBuilder();
                        int index = 0;
                        int lineLength = 0;
                        while (index < length) {
                            char c = chars[index];
                            chunk.delete(0, chunk.length());
                            byte[] bytes = null;
                            if (c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
                                chunk.append(c);
                                index++;
                            } else if (Character.isLowSurrogate(c)) {
                                chunk.append('?');
                                index++;
                            } else if (Character.isHighSurrogate(c)) {
                                int next = index + 1;
                                if (next >= length) {
                                    chunk.append('?');
                                    index = next;
                                } else if (Character.isLowSurrogate(chars[next])) {
                                    char low = chars[next];
                                    bytes = (byte[]) encoder.dispatch(449700, c, low);
                                    index += 2;
                                } else {
                                    chunk.append('?');
                                    index = next;
                                }
                            } else {
                                bytes = (byte[]) encoder.dispatch(189635, c);
                                index++;
                            }
                            if (bytes != null) {
                                invokeStatic(43376, chunk, bytes);
                            }
                            // Because the test uses >=, a line holds at most 73 characters before
                            // its trailing '=', as long as no single chunk is 74 or longer.
                            if (chunk.length() + lineLength >= 74) {
                                builder.append('=');
                                builder.append(TextSupport.NEWLINE);
                                lineLength = 0;
                            }
                            builder.append(chunk);
                            lineLength += chunk.length();
                        }
                        // The last line also ends with '=' and a newline, exactly as in case 33.
                        result = builder.append('=').append(TextSupport.NEWLINE).toString();
                        break;
                    }
                case 35:
                    {
                        // Copies the value one char at a time and inserts a helper-built string
                        // before each char found in SPECIAL_CHARS. The char itself is always kept,
                        // and the inserted text is rebuilt for every match.
                        String value = (String) args[0];
                        StringBuffer buffer = new StringBuffer();
                        int next;
                        for (int i = 0; i < value.length(); i = next) {
                            next = i + 1;
                            String single = value.substring(i, next);
                            if (SPECIAL_CHARS.contains(single)) {
                                buffer.append(StringCipher.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff9408),
                                        (short) (KeyStream.getCachedInt() ^ 0xfffffc6a)));
                            }
                            buffer.append(single);
                        }
                        result = buffer.toString();
                        break;
                    }
                case 36:
                    {
                        // Replaces each char that is a key in ENCODE_MAP with its mapped string
                        // and copies the others. A single get both tests and fetches, so a key
                        // mapped to null is treated like an absent one.
                        String value = (String) args[0];
                        StringBuffer buffer = new StringBuffer();
                        int next;
                        for (int i = 0; i < value.length(); i = next) {
                            next = i + 1;
                            String single = value.substring(i, next);
                            String replacement = ENCODE_MAP.get(single);
                            if (replacement != null) {
                                buffer.append(replacement);
                            } else {
                                buffer.append(single);
                            }
                        }
                        result = buffer.toString();
                        break;
                    }
                default:
                    // An unmatched remainder returns null without writing anything.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front lets the compiler see that
            // this branch ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the list as the single vararg. Cases 2 and 9 call this between the name and the line
     * ending.
     */
    private void writeParameters(List<FileRecord> parameters) throws IOException {
        invoke(493064, parameters);
    }

    /**
     * Called by case 26 for PLAIN parameter values, after '=' has been written.
     */
    private void writeQuotedValue(String value) throws IOException {
        invoke(130059, value);
    }

    /** Flushes and closes the output. */
    public void close() throws IOException {
        invoke(487638);
    }

    /** Flushes and closes the output, logging it. */
    public void flush2() throws IOException {
        invoke(5437);
    }

    /** Starts the line count again. */
    public void reset() throws IOException {
        invoke(379266);
    }

    /**
     * Wraps data in an Object[] so that args[0] is the byte array itself. Case 26 calls this for
     * byte-array parameter values.
     */
    public void writeBinaryValue(byte[] data) throws IOException {
        invoke(140880, new Object[]{data});
    }

    /**
     * Forwards unchanged to invoke, so it returns null for an unmatched code and rethrows whatever
     * a case throws.
     */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public void writeCharsetBytes() throws IOException {
        invoke(54196);
    }

    public void writePrefixedLine(String line) throws IOException {
        invoke(162555, line);
    }

    public void writeEncodedBytesC() throws IOException {
        invoke(498478);
    }

    @Override
    public void startExport() throws IOException {
        invoke(509299);
    }

    @Override
    public void writeHeader(String name) throws IOException {
        invoke(227561, name);
    }

    @Override
    public void writeFooter(String line) throws IOException {
        invoke(205885, line);
    }

    @Override
    public void deleteFile(String text) throws IOException {
        invoke(281744, text);
    }

    @Override
    public void flush() throws IOException {
        invoke(482206);
    }

    @Override
    public void writeEntries(String name, List<FileRecord> parameters) throws IOException {
        invoke(357590, name, parameters);
    }

    public void writeEncodedBytesD() throws IOException {
        invoke(86698);
    }

    public void writeTaggedLine(String line) throws IOException {
        invoke(243830, line);
    }

    /**
     * Uses the same code and arguments as writeRange, so the two methods take identical paths.
     * offset and length are autoboxed to Integer inside the varargs array.
     */
    public void writeBytes(byte[] data, int offset, int length) throws IOException {
        invoke(92120, data, offset, length);
    }

    public void writeEncodedBytesB() throws IOException {
        invoke(498473);
    }

    public void writeEncodedBytesA() throws IOException {
        invoke(140889);
    }

    /**
     * Declared final, so subclasses cannot change how a value is written. flags, value and
     * maxBytes go into the varargs array in that order, the two ints autoboxed.
     */
    public final void writeValue(int flags, String value, int maxBytes) throws IOException {
        invoke(243821, flags, value, maxBytes);
    }

    /**
     * Uses the same code and arguments as writeBytesLimited, so the two methods behave
     * identically.
     */
    public void writeLeadingBytes(byte[] data, int length) throws IOException {
        invoke(438871, data, length);
    }

    /**
     * Identical call to writeBytes.
     */
    public void writeRange(byte[] data, int offset, int length) throws IOException {
        invoke(92120, data, offset, length);
    }

    /**
     * Identical call to writeLeadingBytes.
     */
    public void writeBytesLimited(byte[] data, int length) throws IOException {
        invoke(438871, data, length);
    }

    @Override
    public void appendEntries(String name, List<FileRecord> parameters) throws IOException {
        invoke(151713, name, parameters);
    }

    @Override
    public void finishExport() throws IOException {
        invoke(32511);
    }

    /**
     * Casts to the type parameter T, which erasure turns into Throwable, so any exception is
     * thrown unchanged without a checked-exception declaration. The RuntimeException return type
     * exists only so that callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
