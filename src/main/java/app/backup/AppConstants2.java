/*
 * Builds seven public string constants once, in the class's static initializer, each from an
 * encoded literal and keys drawn from KeyProvider, MaskProvider, KeyStream, PcgRandom,
 * SeedGenerator and SeedGenerator2. Two of them are decoded inline by shifting each code point by
 * a key plus its position. The other five go through CryptoUtil2, BackupUtils2, StringDecoder,
 * PathUtils and TextDecoder. Keys are fetched one call at a time in a fixed order, so if a
 * provider returns a different value per call, moving or merging calls changes the results.
 */
package app.backup;

public class AppConstants2 {
    public static final String actionText;
    public static final String hintText;
    public static final String messageText;
    public static final String primaryText;
    public static final String secondaryText;
    public static final String tertiaryText;
    public static final String titleText;

    static {
        int primaryConstant = 0x1b211a29 ^ 0x49d2a115 ^ 0x52f3a7a8;
        int primaryKey = KeyProvider.currentKey();
        // The expression (~c & k | ~k & c) is c XOR k. Only its low 16 bits survive the short cast
        // and become the base shift.
        short primaryOffset = (short) (~primaryConstant & primaryKey | ~primaryKey & primaryConstant);
        int[] primaryCodes = new int["".length()];
        CodePointIterator primaryIterator = new CodePointIterator("");
        int primaryIndex = 0;
        while (primaryIterator.hasNext()) {
            int codePoint = primaryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // Each character is shifted by the offset plus its position, so equal characters at
            // different positions get different shifts.
            int sum = primaryOffset + primaryIndex;
            // Bitwise addition of sum and value
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            primaryCodes[primaryIndex] = codec.fromCode(sum);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            primaryIndex = (primaryIndex & 1) + (primaryIndex | 1);
        }
        // Only the first primaryIndex entries of the array hold decoded code points.
        primaryText = new String(primaryCodes, 0, primaryIndex);
        int secondaryMask = 0x58f39dc9 ^ 0x58f3dcdc;
        int maskKey = MaskProvider.mask();
        // (m | s) & (~m | ~s) is another form of m XOR s, used here and for several later keys.
        secondaryText = CryptoUtil2.decrypt("", (short) ((maskKey | secondaryMask) & (~maskKey | ~secondaryMask)));
        int tertiaryMask = KeyStream.getCachedInt() ^ (0x754b2038 ^ 0x9f7b4c2a);
        int seedKey = PcgRandom.getSeedInt();
        int tertiaryConstant = 0x341ef86c ^ 0x3e09def3;
        short tertiaryOffset = (short) (SeedGenerator2.nextRandomInt() ^ tertiaryMask);
        short tertiaryShift = (short) (SeedGenerator2.nextRandomInt() ^ (~tertiaryConstant & seedKey | ~seedKey & tertiaryConstant));
        int[] tertiaryCodes = new int["".length()];
        CodePointIterator tertiaryIterator = new CodePointIterator("");
        int tertiaryIndex = 0;
        while (tertiaryIterator.hasNext()) {
            int codePoint = tertiaryIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            int sum = tertiaryOffset + tertiaryIndex;
            // (sum & value) + (sum | value) equals sum + value: sum 5 and value 3 give 1 + 7 = 8,
            // and tertiaryShift is then subtracted.
            tertiaryCodes[tertiaryIndex] = codec.fromCode((sum & value) + (sum | value) - tertiaryShift);
            tertiaryIndex++;
        }
        tertiaryText = new String(tertiaryCodes, 0, tertiaryIndex);
        int actionBase = 0x33f12f14 ^ 0x78adfaf5;
        int actionMask = ~-1264374085 & actionBase | ~actionBase & 0xb4a32ebb;
        short actionKey = (short) (PcgRandom.getSeedInt() ^ (~-2107171987 & 0x7d98830b | ~2107147019 & 0x82671b6d));
        int actionSeed = PcgRandom.getSeedInt();
        actionText = BackupUtils2.decodeString("", actionKey, (short) ((actionSeed | actionMask) & (~actionSeed | ~actionMask)));
        int firstTitleMask = 0x1dd3dcc0 ^ 0xe22c4980;
        int secondTitleMask = PcgRandom.getSeedInt() ^ 0xa174c19;
        int firstTitleSeed = PcgRandom.getSeedInt();
        int secondTitleSeed = PcgRandom.getSeedInt();
        titleText = StringDecoder.decodeWithKeys("", (short) ((firstTitleSeed | firstTitleMask) & (~firstTitleSeed | ~firstTitleMask)),
                (short) ((secondTitleSeed | secondTitleMask) & (~secondTitleSeed | ~secondTitleMask)));
        // Because & binds tighter than ^, the two constants are combined first and the cached int
        // is XORed with that result.
        int messageMask = KeyStream.getCachedInt() ^ (0xba816db | 0x1e67ee23) & (~195565275 | ~510127651);
        int messageKey = KeyProvider.currentKey();
        messageText = PathUtils.decodeText("", (short) ((messageKey | messageMask) & (~messageKey | ~messageMask)),
                (short) (KeyProvider.currentKey() ^ (~473845768 & 0x1c3e5976 | ~473848182 & 0x1c3e5008)));
        int hintConstant = (0x6b495613 | 0x94b6c967) & (~1799968275 | ~-1799960217);
        int hintSeed = SeedGenerator.seedInt();
        int hintBase = 0x303d8452 ^ 0x9bc6e645;
        int hintMask = ~hintBase & hintSeed | ~hintSeed & hintBase;
        int firstHintKey = KeyStream.getCachedInt();
        int secondHintKey = KeyStream.getCachedInt();
        hintText = TextDecoder.decode("", (short) (~hintConstant & firstHintKey | ~firstHintKey & hintConstant), (short) ((secondHintKey | hintMask) & (~secondHintKey | ~hintMask)));
    }
}
