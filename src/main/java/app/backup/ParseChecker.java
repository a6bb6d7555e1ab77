/*
 * A parser stage attached to a TransferSession that answers numbered requests. handle divides the
 * op code by a value computed from KeyRegister.readKey() and acts on remainders 2, 4, 5 and 7. It
 * passes any other remainder to ParserBase.dispatch. Remainder 2 returns ResultCode2.TOKEN, and
 * remainder 7 tries six keywords in turn at the given stream position. The first keyword that
 * matches sends its own code to the session's DocumentHandler and installs a new parser on the
 * session. The first three keywords take that parser from request 216727 and the last three from
 * request 400945.
 */
package app.backup;

import java.text.ParseException;

public class ParseChecker
        extends ParserBase {
    /**
     * The same session handed to the superclass, kept here for the static session calls in case 7.
     */
    public final TransferSession parent;

    public ParseChecker(TransferSession session) {
        super(session);
        this.parent = session;
    }

    private Object handle(int op, Object... args) {
        // Stays null for every handled case except 2, so callers get null unless the remainder is
        // 2.
        ResultCode2 result = null;
        // This reduced value, not the original op, is what the default branch passes to the
        // superclass.
        int key = op % (0x5404debf ^ KeyRegister.readKey());
        switch (key) {
            case 2:
                result = ResultCode2.TOKEN;
                break;
            case 4:
                {
                    BufferedStreamReader sr = (BufferedStreamReader) args[0];
                    break;
                }
            case 5:
                {
                    BufferedStreamReader sr = (BufferedStreamReader) args[0];
                    break;
                }
            case 7:
                {
                    BufferedStreamReader sr = (BufferedStreamReader) args[0];
                    // Supplied as a boxed Integer by handleToken; the cast fails if args[1] is
                    // missing or of another type.
                    int position = (Integer) args[1];
                    // Each recognised keyword notifies the callback and switches the active parser
                    String firstKeyword = StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffffe7be));
                    // The keywords are tested in a fixed order and each match ends with break, so
                    // if two could match at the same position the earlier one wins.
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, firstKeyword)) {
                        // The handler is optional: when the session has none, no notice is sent
                        // but the parser switch below still happens.
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(390010);
                        }
                        TransferSession session = parent;
                        // The session's next parser is fetched from the session itself and then
                        // installed back on it.
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(216727, session));
                        break;
                    }
                    short secondKey = (short) (MersenneTwister.nextSeedInt() ^ 0x2a1a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is lowered by three times the key plus its position; with key
                        // 2, position 1 subtracts 7.
                        codes[count] = codec.fromCode(codec.toCode(ch) - (secondKey + secondKey + secondKey + count));
                        count++;
                    }
                    String secondKeyword = new String(codes, 0, count);
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, secondKeyword)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(200807);
                        }
                        TransferSession session = parent;
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(216727, session));
                        break;
                    }
                    String thirdKeyword = CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x46fa), (short) (StateRegister.loadCachedHash() ^ 0x2b05));
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, thirdKeyword)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(233572);
                        }
                        TransferSession session = parent;
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(216727, session));
                        break;
                    }
                    short fourthKey = (short) (SeedProvider.nextSeed() ^ 0x4b92);
                    short fourthStep = (short) (SeedProvider.nextSeed() ^ 0x4149);
                    int[] fourthCodes = new int["".length()];
                    StringCursor fourthCursor = new StringCursor("");
                    int fourthCount = 0;
                    while (fourthCursor.hasNext()) {
                        int ch = fourthCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Position times step is XORed with the key and added to the code; with
                        // step 3 and key 5, position 2 gives 6 XOR 5 = 3.
                        fourthCodes[fourthCount] = codec.fromCode((fourthCount * fourthStep ^ fourthKey) + codec.toCode(ch));
                        fourthCount++;
                    }
                    String fourthKeyword = new String(fourthCodes, 0, fourthCount);
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, fourthKeyword)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(347914);
                        }
                        TransferSession session = parent;
                        // From the fourth keyword on, the replacement parser comes from request
                        // 400945 instead of 216727.
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(400945, session));
                        break;
                    }
                    String fifthKeyword = StringDecoder.decodeShifted("", (short) (KeyRegister.readKey() ^ 0xffffd231),
                            (short) (KeyRegister.readKey() ^ 0xffffa919));
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, fifthKeyword)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(233685);
                        }
                        TransferSession session = parent;
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(400945, session));
                        break;
                    }
                    String sixthKeyword = BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x3c54),
                            (short) (RandomSeeds.randomInt() ^ 0x4a74));
                    if ((Boolean) TransferSession.dispatchStatic(97533, sr, position, sixthKeyword)) {
                        if ((DocumentHandler) TransferSession.dispatchStatic(48774, parent) != null) {
                            ((DocumentHandler) TransferSession.dispatchStatic(48774, parent)).dispatch(59517);
                        }
                        TransferSession session = parent;
                        TransferSession.dispatchStatic(400943, session, (ParserBase) TransferSession.dispatchStatic(400945, session));
                    }
                    // When none of the six keywords match, the session keeps its current parser
                    // and null is returned.
                    break;
                }
            default:
                // Returns the superclass's answer directly, skipping the shared return below.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void writeHeader(BufferedStreamReader sr)
            throws ParseException {
        // The literal 4 goes through the same modulo reduction as any other op code before a case
        // is chosen.
        handle(4, sr);
    }

    @Override
    public void verify(BufferedStreamReader sr)
            throws ParseException {
        // verify sends only the reader, so whatever case this code reduces to must not read
        // args[1].
        handle(37931, sr);
    }

    @Override
    public void handleToken(BufferedStreamReader sr, int position)
            throws ParseException {
        // Boxes the position into args[1], after the reader, matching the two casts in case 7.
        handle(102949, sr, position);
    }
}
