/*
 * Answers integer-coded operations for a dialog-kind connection handler built on a SyncEngine. A
 * few codes are handled here, and any other code goes to BaseConnectionHandler.invoke. The op is
 * reduced against a divisor from SeedGenerator.seedInt() and the switch works on the remainder:
 * one case returns HandlerKinds.DIALOG and another returns a decoded label. The outcome case logs
 * the Outcome3 it receives and passes it on to the superclass unless it is NONE or FINISHED, while
 * the last case only writes log lines. Several cases call this.invoke again to get text fragments,
 * and those nested calls go through the same reduction.
 */
package app.backup;

public class DialogDispatcher extends BaseConnectionHandler {
    public static final String label;
    public final SyncEngine host;

    /**
     * The same SyncEngine goes to the superclass, with null as the second superclass argument.
     */
    public DialogDispatcher(SyncEngine host) {
        super(host, null);
        this.host = host;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch25(op, args);
    }

    private Object dispatch25(int op, Object... args) {
        Object result = null;
        // This remainder, not the original op, is what the default branch passes on.
        int code = op % (0x5404DEBF ^ SeedGenerator.seedInt());
        switch (code) {
            case 8:
                result = HandlerKinds.DIALOG;
                break;
            case 9:
                result = ReflectUtil.decodeLabel("", (short) (StateRegister.loadCachedHash() ^ 0x419F));
                break;
            case 16:
                // args[0] must be an Outcome3. Any other type throws ClassCastException.
                Outcome3 token3 = (Outcome3) args[0];
                String prefix16 = BackupUtils.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xFFFFECD8),
                        (short) (SeedGenerator.seedInt() ^ 0xFFFFA0E7));
                StringBuilder builder16 = new StringBuilder(prefix16);
                // Calls invoke again to get a text fragment. The cast fails if the case reached
                // returns something other than a String.
                String opLabel16 = (String) this.invoke(32517);
                builder16.append(opLabel16);
                short key16c = (short) (SplitMixRandom.nextInt() ^ 0xC77);
                String raw16c = "";
                StringBuilder collect16c = new StringBuilder();
                CharReader scribe16c = new CharReader(raw16c);
                int index16c = 0;
                // Each code point is mapped in, lowered by the key plus its index, and mapped out.
                // For key 10 at index 2 the shift is 12.
                while (scribe16c.hasMore()) {
                    int codePoint16c = scribe16c.nextChar();
                    CodeTable table16c = CodeTable.forCode(codePoint16c);
                    int encoded16c = table16c.mapIn(codePoint16c);
                    int advance16c = key16c + index16c;
                    encoded16c -= advance16c;
                    collect16c.appendCodePoint(table16c.mapOut(encoded16c));
                    index16c++;
                }
                builder16.append(collect16c.toString());
                builder16.append(token3);
                String message16 = builder16.toString();
                String tag16 = CryptoUtil.decode("", (short) (KeyStream.getCachedInt() ^ 0xFFFFA70F));
                AppLog.trace(tag16, message16);
                // NONE and FINISHED are only logged. Every other outcome is also handed to the
                // superclass.
                if (token3 != Outcome3.NONE && token3 != Outcome3.FINISHED) {
                    super.invoke(406366, token3);
                }
                // The closing log line reuses the same prefix with a different fragment.
                StringBuilder builder16b = new StringBuilder(prefix16);
                String opLabel16b = (String) this.invoke(232983);
                builder16b.append(opLabel16b);
                String tail64a = StringDecoder.decode("", (short) (PcgRandom.getSeedInt() ^ 0xFFFFCCF8));
                builder16b.append(tail64a);
                String message16b = builder16b.toString();
                AppLog.fine(tag16, message16b);
                break;
            // This case only logs. It builds a tag, adds a fragment from invoke and a second
            // fragment, and writes the trace line. The fine line reuses the tag and the second
            // fragment with another fragment from invoke. It returns null.
            case 24:
                int fp24a = RandomSeeds.randomInt();
                short key24a = (short) (fp24a ^ 0x22B1);
                String raw24a = "";
                StringBuilder collect24a = new StringBuilder();
                CharReader scribe24a = new CharReader(raw24a);
                int index24a = 0;
                while (scribe24a.hasMore()) {
                    int codePoint24a = scribe24a.nextChar();
                    CodeTable table24a = CodeTable.forCode(codePoint24a);
                    int encoded24a = table24a.mapIn(codePoint24a);
                    int advance24a = key24a + key24a + key24a + index24a;
                    encoded24a -= advance24a;
                    collect24a.appendCodePoint(table24a.mapOut(encoded24a));
                    index24a++;
                }
                String tag24 = collect24a.toString();
                StringBuilder builder24 = new StringBuilder(tag24);
                String opLabel24 = (String) this.invoke(21681);
                builder24.append(opLabel24);
                int mix24 = StateRegister.loadCachedHash();
                short leftKey24 = (short) (mix24 ^ 0x624E);
                int mix24b = StateRegister.loadCachedHash();
                short rightKey24 = (short) (mix24b ^ 0x67DD);
                String raw24b = "";
                StringBuilder collect24b = new StringBuilder();
                CharReader scribe24b = new CharReader(raw24b);
                int index24b = 0;
                while (scribe24b.hasMore()) {
                    int codePoint24b = scribe24b.nextChar();
                    CodeTable table24b = CodeTable.forCode(codePoint24b);
                    int encoded24b = table24b.mapIn(codePoint24b);
                    // Here the mapped value itself joins the sum, giving left key + index + mapped
                    // − right key. With 10, 2, 100 and 4 that is 108.
                    int advance24b = leftKey24 + index24b + encoded24b;
                    advance24b -= rightKey24;
                    collect24b.appendCodePoint(table24b.mapOut(advance24b));
                    index24b++;
                }
                String rhs24 = collect24b.toString();
                builder24.append(rhs24);
                String alert24 = builder24.toString();
                String seed24 = StringCodec.decodePair("", (short) (MersenneTwister.nextSeedInt() ^ 0x3B64),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x29F4));
                AppLog.trace(seed24, alert24);
                StringBuilder builder24b = new StringBuilder(tag24);
                String tail24b = (String) this.invoke(86697);
                builder24b.append(tail24b);
                builder24b.append(rhs24);
                String done24 = builder24b.toString();
                AppLog.fine(seed24, done24);
                break;
            default:
                // Delegates with the reduced code, so the superclass receives the remainder rather
                // than op.
                return super.invoke(code, args);
        }
        return result;
    }

    static {
        // Runs once at class load to fill label.
        int mask26a = PcgRandom.getSeedInt() ^ 0xF5E8C423;
        int scale26 = 0x6E976D9F ^ 0x6E9758B0;
        short tag26 = (short) (SplitMixRandom.nextInt() ^ mask26a);
        int forward26 = SplitMixRandom.nextInt();
        // (x | y) & (~x | ~y) equals x XOR y.
        short key26 = (short) ((forward26 | scale26) & (~forward26 | ~scale26));
        StringBuilder collect26 = new StringBuilder();
        CharReader scribe26 = new CharReader("");
        int i26 = 0;
        while (scribe26.hasMore()) {
            int original26 = scribe26.nextChar();
            CodeTable table26 = CodeTable.forCode(original26);
            int bias26 = table26.mapIn(original26);
            // (tag & i) + (tag | i) equals tag + i. For tag 6 and i 3 that is 2 + 7 = 9.
            int mixedKey26 = (tag26 & i26) + (tag26 | i26);
            bias26 -= mixedKey26;
            bias26 -= key26;
            collect26.appendCodePoint(table26.mapOut(bias26));
            i26++;
        }
        label = collect26.toString();
    }
}
