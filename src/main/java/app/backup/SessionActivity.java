/*
 * Creates a new Preferences object, keeps it in the session field and logs before and after, with
 * the second log entry appending the session's string form. The static initializer computes LABEL
 * through a character loop whose additions are written as bit operations. Requests arrive through
 * invoke, and remainders without a case are passed on to XmlFeedParser's invoke.
 */
package app.backup;

public class SessionActivity extends XmlFeedParser {
    public static final String LABEL;

    public Preferences session;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, and 592071183 and 1159126861 are the two hex constants
        // in decimal, so mask is 0x234a4a0f ^ 0x4516df4d. Because & binds tighter than ^, the key
        // is the seed XORed with mask ^ 0x99a36a8b, using the same identity.
        int mask = (0x234a4a0f | 0x4516df4d) & (~592071183 | ~1159126861);
        short key = (short) (PcgRandom.getSeedInt() ^ (mask | 0x99a36a8b) & (~mask | ~-1717343605));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(code);
            int value = mapper.toValue(code);
            // 加算をビット演算で行う
            int sum = key + key;
            int carry = length;
            // Ripple-carry addition: XOR adds without carries and the shifted AND is the carry,
            // repeated until none remain, so sum ends as 2*key + length. Example: 6 plus 3 gives 5
            // with carry 4, then 1 with carry 8, then 9 with carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, for example 5 and 3 give 1 + 7 = 8, so the code
            // point is sum + value.
            codes[length] = mapper.toCodePoint((sum & value) + (sum | value));
            // The same identity with 1 increments length: 2 gives 0 + 3 = 3, and 3 gives 1 + 3 =
            // 4.
            length = (length & 1) + (length | 1);
        }
        LABEL = new String(codes, 0, length);
    }

    private Object createSession(int _dispatcherId, Object... _args) {
        // Reduced once so that unmatched remainders, not the original id, reach the superclass's
        // invoke.
        int reducedId = _dispatcherId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reducedId) {
        case 4: {
            short messageKey = (short) (SeedGenerator.seedInt() ^ 0xffffd80b);
            int[] messageCodes = new int[""
                    .length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(code);
                // Each message code point is the char's value plus the key and its position. The
                // tag loop below instead subtracts three times its key plus the position.
                messageCodes[messageLength] = mapper.toCodePoint(messageKey + messageLength + mapper.toValue(code));
                messageLength++;
            }
            String message = new String(messageCodes, 0, messageLength);
            short tagKey = (short) (SplitMixRandom.nextInt() ^ 0x5988);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int code = tagCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(code);
                tagCodes[tagLength] = mapper.toCodePoint(mapper.toValue(code) - (tagKey + tagKey + tagKey + tagLength));
                tagLength++;
            }
            final String TAG = new String(tagCodes, 0, tagLength);
            AppLog.trace(TAG, message);
            // Each call replaces any earlier session object; the new one is both stored in the
            // field and returned.
            session = new Preferences();
            AppLog.fine(
                    TAG,
                    new StringBuilder(
                            CryptoUtil2.decodeText("",
                                    (short) (StateRegister.loadCachedHash() ^ 0x84),
                                    (short) (StateRegister.loadCachedHash() ^ 0x21c7)))
                            .append(session).toString());
            return session;
        }
        default:
            return super.invoke(reducedId, _args);
        }
    }

    @Override
    public Object invoke(int _dispatcherId, Object... _args) {
        return createSession(_dispatcherId, _args);
    }
}
