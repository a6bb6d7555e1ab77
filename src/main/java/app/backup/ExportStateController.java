/*
 * Parser state for a TransferSession that reacts to a token by moving the session to another
 * parser state. handleToken passes the reader and an int to handleExportState, which asks the
 * session whether the input matches each of up to four texts in turn. On the first match it
 * installs a parser obtained from the session and, if the session has a DocumentHandler,
 * dispatches a code specific to that match. writeHeader, verify and handleToken each send a fixed
 * selector into the same switch, and unmatched selectors fall back to ParserBase.invoke.
 */
package app.backup;

import java.text.ParseException;

public class ExportStateController extends ParserBase {

    /**
     * Session whose current parser and handler this state reads and replaces; it is the same
     * object passed to the ParserBase constructor.
     */
    public final TransferSession host;

    /**
     * The second parameter is ignored; this constructor only delegates to the one-argument form.
     */
    public ExportStateController(TransferSession transferSession, EmptyPlaceholder2 emptyPlaceholder2) {
        this(transferSession);
    }

    private Object handleExportState(int i, Object... objArr) {
        // The remainder of the selector modulo a seed-derived value picks the case. The reduced
        // value, not the original, is what reaches ParserBase.invoke in the default case.
        int i1 = i % (1409605311 ^ SeedGenerator.seedInt());
        switch (i1) {
            case 2:
                // Returns ResultCode2.TOKEN without touching the input.
                return ResultCode2.TOKEN;
            default:
                return super.invoke(i1, objArr);
            case 4:
                // The reader is only cast, never read or advanced, so this case consumes nothing.
                BufferedStreamReader skippedReader = (BufferedStreamReader) objArr[0];
                return null;
            case 5:
                BufferedStreamReader bufferedStreamReader = (BufferedStreamReader) objArr[0];
                return null;
            case 7:
                BufferedStreamReader bufferedStreamReader2 = (BufferedStreamReader) objArr[0];
                // The int is passed unchanged to each of the four match checks.
                int intValue = ((Integer) objArr[1]).intValue();
                String concat = BackupUtils.decodeText("", (short) (RandomSeeds.randomInt() ^ 4191));
                Object[] objArr2 = {bufferedStreamReader2, Integer.valueOf(intValue), concat};
                // dispatchStatic(97533) answers whether the reader matches the given text at that
                // int. The first match returns early, so the later checks are skipped.
                if (((Boolean) TransferSession.dispatchStatic(97533, objArr2)).booleanValue()) {
                    // The first match installs the parser from dispatchStatic(43354); the other
                    // three matches install the one from dispatchStatic(400945).
                    TransferSession.dispatchStatic(400943, this.host, (ParserBase) TransferSession.dispatchStatic(43354, this.host));
                    // The handler is looked up again for the call rather than kept in a local.
                    // Null means no handler is set, and the notification is skipped.
                    if (TransferSession.dispatchStatic(48774, this.host) != null) {
                        ((DocumentHandler) TransferSession.dispatchStatic(48774, this.host)).dispatch(228029);
                    }
                    return null;
                }
                String decodeString = CryptoUtil2.decodeString("", (short) ((-3221) ^ SeedGenerator.seedInt()));
                if (((Boolean) TransferSession.dispatchStatic(97533, bufferedStreamReader2, Integer.valueOf(intValue), decodeString)).booleanValue()) {
                    TransferSession.dispatchStatic(400943, this.host, (ParserBase) TransferSession.dispatchStatic(400945, this.host));
                    if (TransferSession.dispatchStatic(48774, this.host) != null) {
                        ((DocumentHandler) TransferSession.dispatchStatic(48774, this.host)).dispatch(17416);
                    }
                    return null;
                }
                String decodeString2 = CodecUtils.decryptWithKey("", (short) (6832 ^ RandomSeeds.randomInt()));
                if (((Boolean) TransferSession.dispatchStatic(97533, bufferedStreamReader2, Integer.valueOf(intValue), decodeString2)).booleanValue()) {
                    TransferSession.dispatchStatic(400943, this.host, (ParserBase) TransferSession.dispatchStatic(400945, this.host));
                    if (TransferSession.dispatchStatic(48774, this.host) != null) {
                        ((DocumentHandler) TransferSession.dispatchStatic(48774, this.host)).dispatch(141579);
                    }
                    return null;
                }
                short nextRandomInt = (short) ((-28252) ^ SeedGenerator2.nextRandomInt());
                short nextRandomInt2 = (short) ((-7288) ^ SeedGenerator2.nextRandomInt());
                int[] iArr = new int["".length()];
                CharReader charReader = new CharReader("");
                int i2 = 0;
                while (charReader.hasMore()) {
                    int nextChar = charReader.nextChar();
                    CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
                    int mapIn = sCodeTableFor.mapIn(nextChar);
                    int i3 = nextRandomInt + i2;
                    int i4 = i3 + nextRandomInt2;
                    iArr[i2] = sCodeTableFor.mapOut(mapIn - i4);
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                // Last candidate. When none of the four texts match, the session keeps its current
                // parser and no handler is notified.
                if (((Boolean) TransferSession.dispatchStatic(97533, bufferedStreamReader2, Integer.valueOf(intValue), str)).booleanValue()) {
                    TransferSession.dispatchStatic(400943, this.host, (ParserBase) TransferSession.dispatchStatic(400945, this.host));
                    if (TransferSession.dispatchStatic(48774, this.host) != null) {
                        ((DocumentHandler) TransferSession.dispatchStatic(48774, this.host)).dispatch(357507);
                    }
                }
                return null;
        }
    }

    public ExportStateController(TransferSession transferSession) {
        super(transferSession);
        this.host = transferSession;
    }

    /**
     * invoke and the three overrides below all route into handleExportState.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return handleExportState(i, objArr);
    }

    @Override
    public void writeHeader(BufferedStreamReader bufferedStreamReader) throws ParseException {
        handleExportState(5422, bufferedStreamReader);
    }

    @Override
    public void verify(BufferedStreamReader bufferedStreamReader) throws ParseException {
        handleExportState(352175, bufferedStreamReader);
    }

    @Override
    public void handleToken(BufferedStreamReader bufferedStreamReader, int i) throws ParseException {
        handleExportState(417193, bufferedStreamReader, Integer.valueOf(i));
    }
}
