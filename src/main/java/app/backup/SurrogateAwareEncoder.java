/*
 * Converts a char range to bytes using per-character conversions requested through dispatch,
 * writes them to an OutputStream and keeps a byte tally in count. encode enters encodeInternal,
 * which walks the chars. An ordinary char is first offered with its follower as a two-char unit,
 * then alone. A high surrogate followed by a low one is converted as a pair. A high surrogate with
 * no low partner is logged and replaced by error bytes from UriEscapes. All bytes are collected in
 * one ByteBuffer and written in a single call.
 */
package app.backup;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * dispatch is public and not final, so a subclass that overrides it receives the conversion
 * requests made during encoding.
 */
public abstract class SurrogateAwareEncoder {
    /** 書き込んだバイト数 */
    public int count = 0;

    private Object encodeInternal(int _fieldId, Object... _args) {
        try {
            // Stays null for the cases that only change count, so those return null.
            Integer result = null;
            switch (_fieldId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                int written = (Integer) _args[0];
                count += written;
                break;
            }
            case 2:
                count = 0;
                break;
            case 3: {
                char[] text = (char[]) _args[0];
                int offset = (Integer) _args[1];
                int length = (Integer) _args[2];
                OutputStream output = (OutputStream) _args[3];
                int end = offset + length;
                // 文字数の4倍のバッファを作成
                ByteBuffer buffer = ByteBuffer.allocate(length * 4);
                int index = offset;
                while (index < end) {
                    int nextIndex;
                    if (!Character.isHighSurrogate(text[index])) {
                        nextIndex = index + 1;
                        // The two-char unit is tried only when the follower lies inside the range,
                        // so the lookahead never reads past end.
                        if (nextIndex < end) {
                            // 次の文字と組み合わせて変換できた場合は2文字分進める
                            byte[] bytes = (byte[]) dispatch(249232, text[index], text[nextIndex]);
                            // A null result means the two chars have no joint conversion, so the
                            // first char is converted alone below.
                            if (bytes != null) {
                                buffer.put(bytes);
                                index += 2;
                                continue;
                            }
                        }
                        buffer.put((byte[]) dispatch(281741, Character.valueOf(text[index])));
                    } else {
                        nextIndex = index + 1;
                        short tagKey = (short) (SeedSource.currentSeed() ^ 0xffff8bd9);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.next();
                            CharMapper mapper = CharMapper.forCodePoint(code);
                            tagCodes[tagLength] = mapper.toCodePoint(tagKey + tagKey + tagKey + tagLength + mapper.toValue(code));
                            tagLength++;
                        }
                        final String TAG = new String(tagCodes, 0, tagLength);
                        if (nextIndex >= end) {
                            // 最後の文字が上位サロゲートの場合、ログ出力しエラー文字をバッファに格納
                            StringBuilder builder = new StringBuilder().append((String) UriEscapes.dispatch(11));
                            short messageKey = (short) (SeedSource.currentSeed() ^ 0xffffb7a3);
                            int[] messageCodes = new int[""
                                    .length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int code = messageCursor.next();
                                CharMapper mapper = CharMapper.forCodePoint(code);
                                messageCodes[messageLength] = mapper.toCodePoint(mapper.toValue(code) - (messageKey + messageLength));
                                messageLength++;
                            }
                            AppLog.info(TAG, builder.append(new String(messageCodes, 0, messageLength)).toString());
                            buffer.put((byte[]) UriEscapes.dispatch(406362));
                            // Setting index to nextIndex, which equals end here, before breaking
                            // makes the returned count include the lone surrogate.
                            index = nextIndex;
                            break;
                        }
                        if (Character.isLowSurrogate(text[nextIndex])) {
                            // 次の文字が下位サロゲートである場合、サロゲートペアとして変換
                            buffer.put((byte[]) dispatch(308832, Character.valueOf(text[index]),
                                    Character.valueOf(text[nextIndex])));
                            index += 2;
                            continue;
                        }
                        // 次の文字が下位サロゲートでない場合、ログ出力しエラー文字をバッファに格納
                        StringBuilder builder = new StringBuilder().append((String) UriEscapes.dispatch(11));
                        short messageKey = (short) (PcgRandom.getSeedInt() ^ 0xffffd93d);
                        short messageOffset = (short) (PcgRandom.getSeedInt() ^ 0xffff9979);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int code = messageCursor.next();
                            CharMapper mapper = CharMapper.forCodePoint(code);
                            messageCodes[messageLength] = mapper.toCodePoint(mapper.toValue(code) - (messageKey + messageLength) + messageOffset);
                            messageLength++;
                        }
                        AppLog.info(TAG, builder.append(new String(messageCodes, 0, messageLength)).toString());
                        buffer.put((byte[]) UriEscapes.dispatch(406362));
                    }
                    // Advances one char, so after an unpaired high surrogate the following char is
                    // examined on its own in the next pass.
                    index = nextIndex;
                }
                // position equals the number of bytes produced. array() returns the whole backing
                // array, so only the first newPosition bytes are written.
                int newPosition = buffer.position();
                buffer.limit(newPosition);
                buffer.rewind();
                byte[] bytes = buffer.array();
                // With a null output nothing is written, but the byte total is still passed on
                // below.
                if (output != null) {
                    output.write(bytes, 0, newPosition);
                }
                // Passes the byte total in the single-argument form that the adding case reads.
                dispatch(363007, newPosition);
                // Steps are 1 or 2, with 2 only when index + 1 < end, and the trailing-surrogate
                // path sets index to end. So index finishes exactly at end and the result equals
                // length; for example, offset 2 and length 3 return 3.
                result = index - offset;
                break;
            }
            case 7:
                result = count;
                break;
            default:
                return null;
            }
            return result;
        } catch (Throwable _e) {
            // An IOException from output.write escapes unwrapped through rethrow, matching the
            // throws clause on encode.
            throw rethrow(_e);
        }
    }

    public Object dispatch(int _fieldId, Object... _args) {
        return encodeInternal(_fieldId, _args);
    }

    /**
     * テキストの指定範囲をバイト列に変換し、ストリームに書き込む。<br>
     * 対になる下位サロゲートのない上位サロゲートはエラー文字として出力する
     *
     * @param text
     *            テキスト
     * @param offset
     *            読み込み開始位置 (inclusive)
     * @param length
     *            読み込み文字数
     * @param output
     *            変換後のバイト列を出力するストリーム (nullの場合は書き込まない)
     * @return 処理した文字数
     * @throws IOException
     *            書き込み処理中に入出力エラーが発生した場合
     */
    public int encode(char[] text, int offset, int length, OutputStream output)
            throws IOException {
        // Boxes the arguments for encodeInternal and unboxes the Integer count it returns.
        return (Integer) encodeInternal(438861, text, offset, length, output);
    }

    /**
     * Erasure makes the cast to T a no-op, so checked exceptions are thrown without wrapping. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
