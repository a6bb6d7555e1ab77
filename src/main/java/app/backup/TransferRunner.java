/*
 * Implements TransferStep by driving a ConnectionManager through numeric access codes. runPhase
 * takes the remainder of the op against a value derived from DispatchSeed.seed() and runs one of
 * five branches. Each branch builds a message from the string the manager returns for code 38 plus
 * a decoded suffix, then logs a trace entry and acts on the manager. It then logs again, using a
 * freshly fetched code-38 string with the same suffix. Four branches end by passing a distinct
 * integer (2, 8, 1 or 5) with null to the manager's 379264 entry; the fifth acts only while the
 * manager reports ActionType.RUNNING. The manager reference is the only state kept, and unmatched
 * ops return null.
 */
package app.backup;

public class TransferRunner implements TransferStep {
    public final ConnectionManager manager;

    public TransferRunner(ConnectionManager manager) {
        this.manager = manager;
    }

    public TransferRunner(ConnectionManager manager, AccessMarker marker) {
        this(manager);
    }

    private Object runPhase(int op, Object... args) {
        switch (op % (0x5404debf ^ DispatchSeed.seed())) {
            case 355: {
                // The code-38 string is read once for the trace message and again for the closing
                // log. The closing log can therefore differ if the call in between changes what
                // the manager returns.
                String prefix = (String) ConnectionManager.dispatchAccess(38, this.manager);
                String suffix = BackupUtils.decodeSkew("", (short) (KeyStream.getCachedInt() ^ 0xffffaa70),
                        (short) (KeyStream.getCachedInt() ^ 0xffff943d));
                String message = prefix + suffix;
                String tag = CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0x6cdb),
                        (short) (SeedGenerator.seedInt() ^ 0x34d1));
                AppLog.trace(tag, message);
                // This branch's only effect on the manager is this call with 2 and null; the
                // surrounding code only logs.
                ConnectionManager.dispatchAccess(379264, this.manager, 2, null);
                AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.manager) + suffix);
                break;
            }
            case 796: {
                // args[0] must be a String; the cast fails otherwise, and the value is later
                // handed to the manager's 86733 entry.
                String argument = (String) args[0];
                StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, this.manager));
                short first = (short) (SplitMixRandom.nextInt() ^ 0x37c5);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasMore()) {
                    int ch = suffixReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each suffix character is offset by twice the random short plus its position
                    // before being mapped back out.
                    suffixCodes[suffixLength] = table.mapOut(first + first + suffixLength + table.mapIn(ch));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).toString();
                short second = (short) (SeedGenerator.seedInt() ^ 0x749f);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    tagCodes[tagLength] = table.mapOut(second + tagLength + table.mapIn(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                // The manager is touched only when it reports RUNNING; in any other state this
                // branch just logs. When it does run, the calls go in a fixed order: 335919, then
                // 86733 with the argument, then 59633, then 102978.
                if ((ActionType) ConnectionManager.dispatchAccess(270934, this.manager) == ActionType.RUNNING) {
                    ConnectionManager.dispatchAccess(335919, this.manager);
                    String result = (String) ConnectionManager.dispatchAccess(86733, this.manager, argument);
                    ConnectionManager.dispatchAccess(59633, this.manager);
                    ConnectionManager.dispatchAccess(102978, this.manager);
                }
                AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.manager) + suffix);
                break;
            }
            case 4589: {
                StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, this.manager));
                short mask = (short) (PcgRandom.getSeedInt() ^ 0xffff981e);
                short step = (short) (PcgRandom.getSeedInt() ^ 0xffffcfb8);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // The offset per character is (index * step) XOR mask. With step 3 and mask 1,
                    // for example, index 2 gives 6 ^ 1 = 7 added to the mapped value.
                    codes[index] = table.mapOut((index * step ^ mask) + table.mapIn(ch));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String message = builder.append(suffix).toString();
                String tag = StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x178a),
                        (short) (RandomSeeds.randomInt() ^ 0x7fa9));
                AppLog.trace(tag, message);
                // The 379264 entry receives 8 and null here, in the same form as the other
                // single-call branches.
                ConnectionManager.dispatchAccess(379264, this.manager, 8, null);
                AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.manager) + suffix);
                break;
            }
            case 5103: {
                String prefix = (String) ConnectionManager.dispatchAccess(38, this.manager);
                String suffix = CodecUtils.decryptText("",
                        (short) (DispatchSeed.seed() ^ 0xfffffee1));
                String message = prefix + suffix;
                short first = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe234);
                short second = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe50a);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each tag character is shifted by the first short plus its index, minus the
                    // second short.
                    codes[index] = table.mapOut(first + index + table.mapIn(ch) - second);
                    index++;
                }
                String tag = new String(codes, 0, index);
                AppLog.trace(tag, message);
                // This branch passes 1 to the manager's 379264 entry.
                ConnectionManager.dispatchAccess(379264, this.manager, 1, null);
                AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.manager) + suffix);
                break;
            }
            case 5336: {
                StringBuilder builder = new StringBuilder().append((String) ConnectionManager.dispatchAccess(38, this.manager));
                short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbc7c);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasMore()) {
                    int ch = suffixReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Each suffix character is shifted down by twice the short plus its index.
                    suffixCodes[suffixLength] = table.mapOut(table.mapIn(ch) - (shift + shift + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).toString();
                short mask = (short) (RandomSeeds.randomInt() ^ 0x103c);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasMore()) {
                    int ch = tagReader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    // Here the per-character offset is the mask XOR the index, rather than a sum.
                    tagCodes[tagLength] = table.mapOut((mask ^ tagLength) + table.mapIn(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                ((SessionClient) ConnectionManager.dispatchAccess(135489, this.manager)).invoke(319671, ((Integer) ConnectionManager.dispatchAccess(482239, this.manager)).intValue());
                ((SessionClient) ConnectionManager.dispatchAccess(135489, this.manager)).invoke(113789, ((Integer) ConnectionManager.dispatchAccess(243850, this.manager)).intValue());
                // This call runs after two SessionClient invocations. Each of those fetches the
                // client again from manager code 135489 and passes it an int read from code 482239
                // or 243850, so those entries must return non-null Integers. Only after both does
                // the manager get 5.
                ConnectionManager.dispatchAccess(379264, this.manager, 5, null);
                AppLog.fine(tag, (String) ConnectionManager.dispatchAccess(38, this.manager) + suffix);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        // Forwards unchanged to runPhase, so the op value alone selects the branch.
        return runPhase(method, args);
    }
}
