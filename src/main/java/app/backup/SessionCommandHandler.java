/*
 * A ParserBase subclass that reacts to tokens for a TransferSession. Each entry point (invoke,
 * writeHeader, verify and handleToken) funnels into handle. handle reduces the opcode by a divisor
 * from SeedGenerator and passes unmatched remainders to the parent. The token branch tests up to
 * four decoded path strings in turn against the stream and status, using TransferSession opcode
 * 97533. The first match notifies the session's DocumentHandler, if one exists, and swaps the
 * session's parser through opcode 400943. If nothing matches, the session is left unchanged.
 */
package app.backup;

import java.text.ParseException;

public class SessionCommandHandler extends ParserBase {
    /**
     * The same session given to the parent constructor, kept so the handler can pass it to
     * TransferSession's static dispatcher.
     */
    public final TransferSession manager;

    public SessionCommandHandler(TransferSession target) {
        super(target);
        this.manager = target;
    }

    /**
     * The marker argument is not used; this constructor only forwards to the single-argument one.
     */
    public SessionCommandHandler(TransferSession target, AccessMarker marker) {
        this(target);
    }

    private Object handle(int opcode, Object... args) {
        ResultCode2 result = null;
        // The parent receives this reduced remainder on the default path, not the raw opcode.
        int channelId = opcode % (0x5404debf ^ SeedGenerator.seedInt());
        switch (channelId) {
            case 2: {
                // This case returns a fixed token result; the other handled cases leave result
                // null.
                result = ResultCode2.TOKEN;
                break;
            }
            case 4: {
                BufferedStreamReader streamIn = (BufferedStreamReader) args[0];
                break;
            }
            case 5: {
                BufferedStreamReader streamIn = (BufferedStreamReader) args[0];
                break;
            }
            case 7: {
                BufferedStreamReader streamIn = (BufferedStreamReader) args[0];
                // Only handleToken supplies this second argument; unboxing throws
                // NullPointerException if it is null.
                int status = (Integer) args[1];

                final short acceptKey = (short) (StateRegister.loadCachedHash() ^ 0x4917);
                int[] acceptChars = new int["".length()];
                CharReader acceptReader = new CharReader("");
                int acceptLen = 0;
                while (acceptReader.hasMore()) {
                    int cp = acceptReader.nextChar();
                    CodeTable table = CodeTable.forCode(cp);
                    // Each character is raised by three times the key plus its position.
                    acceptChars[acceptLen] = table.mapOut(acceptKey + acceptKey + acceptKey + acceptLen + table.mapIn(cp));
                    acceptLen++;
                }
                final String acceptPath = new String(acceptChars, 0, acceptLen);
                if ((Boolean) TransferSession.dispatchStatic(97533, streamIn, status, acceptPath)) {
                    // The DocumentHandler is looked up through opcode 48774 for the null test and
                    // again for the call. A session without one skips the notification but still
                    // has its parser swapped.
                    if ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager) != null) {
                        ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager)).invoke(109522);
                    }
                    TransferSession targetSession = this.manager;
                    // The replacement parser comes from the session through opcode 400945 and is
                    // installed with 400943. The first three matches share this parser source and
                    // differ only in the opcode sent to the handler.
                    TransferSession.dispatchStatic(400943, targetSession, (ParserBase) TransferSession.dispatchStatic(400945, targetSession));
                } else {
                    final short offsetKeyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffedc1);
                    final short addKeyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffefea);
                    int[] rejectChars = new int["".length()];
                    CharReader rejectReader = new CharReader("");
                    int rejectLen = 0;
                    while (rejectReader.hasMore()) {
                        int cp = rejectReader.nextChar();
                        CodeTable table = CodeTable.forCode(cp);
                        // Subtracts the offset key plus the position, then adds the second key.
                        rejectChars[rejectLen] = table.mapOut(table.mapIn(cp) - (offsetKeyB + rejectLen) + addKeyB);
                        rejectLen++;
                    }
                    final String rejectPath = new String(rejectChars, 0, rejectLen);
                    if ((Boolean) TransferSession.dispatchStatic(97533, streamIn, status, rejectPath)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager)).invoke(11547);
                        }
                        TransferSession targetSession = this.manager;
                        TransferSession.dispatchStatic(400943, targetSession, (ParserBase) TransferSession.dispatchStatic(400945, targetSession));
                    } else {
                        // The third candidate comes from ReflectUtil, with a key derived from
                        // StateRegister's cached hash.
                        final String retryPath = ReflectUtil.decodeWithSeed("", (short) (StateRegister.loadCachedHash() ^ 0x4c91));
                        if ((Boolean) TransferSession.dispatchStatic(97533, streamIn, status, retryPath)) {
                            if ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager) != null) {
                                ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager)).invoke(178713);
                            }
                            TransferSession targetSession = this.manager;
                            TransferSession.dispatchStatic(400943, targetSession, (ParserBase) TransferSession.dispatchStatic(400945, targetSession));
                        } else {
                            final short abortKey = (short) (PcgRandom.getSeedInt() ^ 0xffffdd88);
                            int[] abortChars = new int["".length()];
                            CharReader abortReader = new CharReader("");
                            int abortLen = 0;
                            while (abortReader.hasMore()) {
                                int cp = abortReader.nextChar();
                                CodeTable table = CodeTable.forCode(cp);
                                abortChars[abortLen] = table.mapOut(abortKey + abortKey + abortLen + table.mapIn(cp));
                                abortLen++;
                            }
                            final String abortPath = new String(abortChars, 0, abortLen);
                            if ((Boolean) TransferSession.dispatchStatic(97533, streamIn, status, abortPath)) {
                                TransferSession targetSession = this.manager;
                                // This last match takes the parser from opcode 195054 instead and
                                // installs it before notifying the handler.
                                TransferSession.dispatchStatic(400943, targetSession, (ParserBase) TransferSession.dispatchStatic(195054, targetSession));
                                if ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager) != null) {
                                    ((DocumentHandler) TransferSession.dispatchStatic(48774, this.manager)).invoke(200983);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                // Remainders with no case here are handled by ParserBase.
                return super.invoke(channelId, args);
        }
        return result;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void writeHeader(BufferedStreamReader streamIn) throws ParseException {
        // writeHeader and verify pass only the stream, so args[1] does not exist on these calls.
        handle(395518, streamIn);
    }

    @Override
    public void verify(BufferedStreamReader streamIn) throws ParseException {
        handle(330503, streamIn);
    }

    @Override
    public void handleToken(BufferedStreamReader streamIn, int status) throws ParseException {
        handle(319669, streamIn, status);
    }
}
