/*
 * Extends XmlExportRecord with two decoded constant strings and a dispatch override. Both strings
 * are built once, at class load, using keys mixed from seed sources. dispatch reduces its code by
 * a seed-derived modulus and handles three remainders itself. Two of them return decoded strings,
 * and the third logs and returns ActionKind3.DEFAULT. Any other remainder goes up to
 * XmlExportRecord.dispatch.
 */
package app.backup;

public class Preferences extends XmlExportRecord {
    public static final String prefixText;
    public static final String suffixText;

    static {
        // The masks below are mixed boolean-arithmetic forms of XORs and additions.
        int mixed = (0x228054d1 | 0x279a2c7f) & (~578835665 | ~664415359);
        // (x | m) & (~x | ~m) keeps the bits set in exactly one operand, so this and prefixKey
        // below are plain XORs, the key cut to 16 bits.
        int prefixMask = (mixed | 0x51a7e4f) & (~mixed | ~85622351);
        int hash = StateRegister.loadCachedHash();
        short prefixKey = (short) ((hash | prefixMask) & (~hash | ~prefixMask));
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codeUnit = reader.nextChar();
            CodeTable table = CodeTable.forCode(codeUnit);
            int mapIn = table.mapIn(codeUnit);
            // (k & i) + (k | i) equals k + i, so each character is shifted forward by prefixKey
            // plus its index; the next line uses the same identity for the addition.
            int offset = (prefixKey & index) + (prefixKey | index);
            chars[index] = table.mapOut((offset & mapIn) + (offset | mapIn));
            index++;
        }
        prefixText = new String(chars, 0, index);
        int suffixMask = SeedGenerator.seedInt() ^ (0x6154ae22 | 0x35507f1e) & (~1632939554 | ~894467870);
        int random = SeedGenerator2.nextRandomInt();
        // (~m & r) | (~r & m) is m XOR r, truncated to 16 bits.
        short suffixKey = (short) (~suffixMask & random | ~random & suffixMask);
        int[] chars2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int index2 = 0;
        while (reader2.hasMore()) {
            int codeUnit2 = reader2.nextChar();
            CodeTable table2 = CodeTable.forCode(codeUnit2);
            int mapIn2 = table2.mapIn(codeUnit2);
            // doubled is 2 * suffixKey and tripled is 3 * suffixKey, so character i drops by 3 *
            // suffixKey + i; with suffixKey 5, character 2 drops by 17.
            int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
            int tripled = (doubled & suffixKey) + (doubled | suffixKey);
            chars2[index2] = table2.mapOut(mapIn2 - ((tripled & index2) + (tripled | index2)));
            // The same sum identity makes this index2 + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        suffixText = new String(chars2, 0, index2);
    }

    private Object resolveValue(int instructionCount, Object... stack) {
        // The reduced value, not the original code, is what the superclass receives in the default
        // branch.
        int tokenCount = instructionCount % (0x5404debf ^ SeedGenerator.seedInt());
        switch (tokenCount) {
            case 2: {
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0xffffdf01);
                short shift = (short) (MersenneTwister.nextSeedInt() ^ 0xffffbee7);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codeUnit = reader.nextChar();
                    CodeTable table = CodeTable.forCode(codeUnit);
                    chars[index] = table.mapOut(key + index + table.mapIn(codeUnit) - shift);
                    index++;
                }
                return new String(chars, 0, index);
            }
            case 3: {
                // Both texts come from dispatch(325082) and dispatch(525548) routed back through
                // this override, so those codes must yield Strings.
                String text3 = (String) dispatch(325082);
                String text4 = StringDecoder.decodeText("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffff63),
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffff9853));
                String text5 = text3 + text4;
                String tag = TextCipher.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0xffffd7b7),
                        (short) (MersenneTwister.nextSeedInt() ^ 0xffffb932));
                AppLog.trace(tag, text5);
                AppLog.fine(tag, ((String) dispatch(525548)) + text4);
                // The constant is returned whatever was logged.
                return ActionKind3.DEFAULT;
            }
            case 8:
                return BackupUtils.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x6b28), (short) (SplitMixRandom.nextInt() ^ 0x3b81));
            default:
                return super.dispatch(tokenCount, stack);
        }
    }

    @Override
    public Object dispatch(int instructionCount, Object... stack) {
        return resolveValue(instructionCount, stack);
    }
}
