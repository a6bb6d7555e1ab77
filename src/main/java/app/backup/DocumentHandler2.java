/*
 * Writes log entries around document start and end. startDocument and endDocument pass fixed ids
 * to a private dispatcher, and the id's remainder under a runtime modulus picks the case. Each
 * case builds a message from the session's cache directory plus a decoded suffix, decodes a log
 * tag, writes a trace entry, forwards a case-specific id to the ArchiveTask, then writes an info
 * entry. Three of the cases also advance the session's callCount between the two log calls.
 * Unmatched remainders do nothing and return null.
 */
package app.backup;

// 文書の開始・終了時にログを出力し、処理をセッションへ委譲するハンドラ
public class DocumentHandler2 implements DocumentHandler {
    /**
     * Holds the session whose cache directory, dispatch method and callCount the cases use. The
     * constructor stores the passed reference as is.
     */
    public final ArchiveTask session;

    public DocumentHandler2(ArchiveTask session) {
        this.session = session;
    }

    @Override
    public void endDocument() {
        dispatch27(402124);
    }

    @Override
    public void startDocument() {
        dispatch27(118712);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatch27(id, args);
    }

    private Object dispatch27(int id, Object... args) {
        // The divisor is 0x5404debf XORed with SeedGenerator.seedInt() and is evaluated on every
        // call. So the case an id lands in depends on that value at call time, not on the id
        // alone.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 341: {
                // The message starts from the session's cache directory. getCacheDir is called
                // again for the info log after session.dispatch, so that log shows the directory
                // as it stands after the forwarded call.
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                // The short cast truncates the XOR result to 16 bits, and it is sign-extended
                // again when used in int arithmetic.
                short key = (short) (SeedSource.current() ^ 0x3833);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each output character is its input code minus three times the key plus its
                    // position; for example, at position 2 the code drops by 3*key+2. The output
                    // array was sized to the input length because every input character yields
                    // exactly one output character.
                    suffixCodes[suffixLength] = codec.toChar(codec.toCode(ch) - (key + key + key + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).toString();
                // StringMask.decode produces the tag from two keys, and the same tag is reused for
                // both the trace entry and the info entry.
                String tag = StringMask.decode("",
                        (short) (SeedCache.value() ^ 0x4a4), (short) (SeedCache.value() ^ 0x6ca5));
                // The trace entry comes before the forwarded call and the info entry after it, so
                // the pair brackets whatever the session does for this id.
                AppLog.trace(tag, message);
                this.session.dispatch(428025);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 473: {
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                short key = (short) (SeedSource.current() ^ 0xc56);
                short step = (short) (SeedSource.current() ^ 0x5680);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // Since + binds tighter than ^, the table entry is XORed with 2*key +
                    // position*step, and that value is added to the code. The table index wraps
                    // with position % shifts.length.
                    suffixCodes[suffixLength] = codec.toChar((shifts[suffixLength % shifts.length] ^ key + key + suffixLength * step) + code);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).toString();
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc6e2);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff8f76);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // The tag is decoded like the suffix, but it subtracts the table entry XORed
                    // with position*tagStep + tagKey.
                    tagCodes[tagLength] = codec.toChar(code - (shifts[tagLength % shifts.length] ^ tagLength * tagStep + tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                this.session.dispatch(65019);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 517: {
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                short key = (short) (SeedGenerator.seedInt() ^ 0xffffef72);
                short offset = (short) (SeedGenerator.seedInt() ^ 0xffff82c8);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts key plus position and then offset from each code. With key 10 and
                    // offset 3, the character at position 4 drops by 17.
                    suffixCodes[suffixLength] = codec.toChar(codec.toCode(ch) - (key + suffixLength) - offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).toString();
                // StringShift.decode produces the tag from a single 16-bit key.
                String tag = StringShift.decode("", (short) (SeedHolder.get() ^ 0x6a59));
                AppLog.trace(tag, message);
                this.session.dispatch(536385);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 598: {
                String cacheDir = ArchiveTask.getCacheDir(this.session);
                // Here StringRotate.decode produces the suffix instead of an inline loop, and the
                // message is built by plain concatenation.
                String suffix = StringRotate.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffd894));
                String message = cacheDir + suffix;
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffa9af);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The tag decoding adds key plus position instead of subtracting, so at
                    // position 3 the code rises by key+3.
                    tagCodes[tagLength] = codec.toChar(key + tagLength + codec.toCode(ch));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                this.session.dispatch(167961);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 711: {
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                short key = (short) (KeyStream.getCachedInt() ^ 0xffffca96);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] shifts = KeyTable.SHIFTS;
                    // The table entry is XORed with key + position, and that value is subtracted
                    // from the code.
                    suffixCodes[suffixLength] = codec.toChar(code - (shifts[suffixLength % shifts.length] ^ key + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                // The message ends with the session's callCount as it was before this case
                // increments it.
                String message = builder.append(suffix).append(this.session.callCount).toString();
                String tag = StringCipher.decodeShort("", (short) (SeedHolder.get() ^ 0x4461));
                AppLog.trace(tag, message);
                this.session.dispatch(21675);
                // callCount is incremented after the forwarded call. With a count of 4, the trace
                // ends in 4 and the info entry ends in 5.
                this.session.callCount += 1L;
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix + this.session.callCount);
                break;
            }
            case 1162: {
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                short key = (short) (KeyStream.getCachedInt() ^ 0xfffffed5);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts twice the key plus the position from each code.
                    suffixCodes[suffixLength] = codec.toChar(codec.toCode(ch) - (key + key + suffixLength));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                // As in the case above, the trace shows callCount before the increment and the
                // info entry shows it after.
                String message = builder.append(suffix).append(this.session.callCount).toString();
                String tag = StringShift.decodeReversed("", (short) (SeedSource.current() ^ 0x1e22));
                AppLog.trace(tag, message);
                this.session.dispatch(276321);
                this.session.callCount += 1L;
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix + this.session.callCount);
                break;
            }
            case 1192: {
                String cacheDir = ArchiveTask.getCacheDir(this.session);
                // Helper decoders produce both the suffix and the tag, each from one 16-bit key,
                // so this case has no inline loops.
                String suffix = StringMask.decodeShort("", (short) (SeedSource.current() ^ 0xd05));
                String message = cacheDir + suffix;
                String tag = StringCipher.decodeShort("", (short) (KeyStream.getCachedInt() ^ 0xffffd278));
                AppLog.trace(tag, message);
                this.session.dispatch(384681);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 4934: {
                String cacheDir = ArchiveTask.getCacheDir(this.session);
                String suffix = StringScramble.decode("", (short) (SeedGenerator.seedInt() ^ 0xffffe5d5),
                        (short) (SeedGenerator.seedInt() ^ 0xffff838f));
                String message = cacheDir + suffix;
                short key = (short) (SeedGenerator.seedInt() ^ 0xffff835b);
                short step = (short) (SeedGenerator.seedInt() ^ 0xfffff778);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Multiplication binds before ^, so the subtracted amount is (position*step)
                    // XOR key. At position 0 it is just the key.
                    tagCodes[tagLength] = codec.toChar(codec.toCode(ch) - (tagLength * step ^ key));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                this.session.dispatch(108363);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 5332: {
                String cacheDir = ArchiveTask.getCacheDir(this.session);
                // StringMix.decode takes two keys for the suffix, and StringShift.decodeRotated
                // takes one key for the tag.
                String suffix = StringMix.decode("", (short) (SeedSource.current() ^ 0xa07), (short) (SeedSource.current() ^ 0x5e06));
                String message = cacheDir + suffix;
                String tag = StringShift.decodeRotated("", (short) (KeyStream.getCachedInt() ^ 0xffff8af7));
                AppLog.trace(tag, message);
                this.session.dispatch(195051);
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix);
                break;
            }
            case 5337: {
                StringBuilder builder = new StringBuilder().append(ArchiveTask.getCacheDir(this.session));
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff196);
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd4d3);
                int[] suffixCodes = new int["".length()];
                CharReader suffixReader = new CharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds key, position and offset to each code. With key 5 and offset 2, the
                    // character at position 1 rises by 8.
                    suffixCodes[suffixLength] = codec.toChar(key + suffixLength + codec.toCode(ch) + offset);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);
                String message = builder.append(suffix).append(this.session.callCount).toString();
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb37b);
                int[] tagCodes = new int["".length()];
                CharReader tagReader = new CharReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The tag subtracts tagKey XORed with position, so at position 0 the amount is
                    // tagKey itself.
                    tagCodes[tagLength] = codec.toChar(codec.toCode(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                this.session.dispatch(325083);
                // This is the third case that advances callCount between the trace entry and the
                // info entry.
                this.session.callCount += 1L;
                AppLog.info(tag, ArchiveTask.getCacheDir(this.session) + suffix + this.session.callCount);
                break;
            }
            default:
                // Any other remainder neither logs nor touches the session. Every path returns
                // null.
                return null;
        }
        return null;
    }
}
