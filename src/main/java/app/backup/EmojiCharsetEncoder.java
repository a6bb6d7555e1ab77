/*
 * Converts a single character or a character pair to bytes. It first tries fixed two-byte codes
 * from lookup tables returned by UriEscapes.dispatch, then falls back to a CharsetEncoder for a
 * charset from the same source. dispatch forwards to mapChars, which reduces the code modulo a
 * seed-derived divisor: remainder 4 handles keycap pairs, 5 a single character and 6 a character
 * pair. Other remainders go to SurrogateAwareEncoder. charBuffer and encoder belong to the
 * instance and are reused on every call, so concurrent calls on one instance would share them.
 */
package app.backup;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;

public final class EmojiCharsetEncoder extends SurrogateAwareEncoder {
    /**
     * Computed once in the static initializer below by shifting each character by tagKey XOR its
     * position.
     */
    public static final String tag;
    /**
     * Capacity is 20, but before each use the limit is set to 1 or 2, so only that many characters
     * are encoded.
     */
    public final CharBuffer charBuffer = CharBuffer.allocate(20);
    /**
     * Encoder for the charset that UriEscapes.dispatch(27093) returns, created once per instance.
     */
    public final CharsetEncoder encoder = ((Charset) UriEscapes.dispatch(27093)).newEncoder();

    static {
        short tagKey = (short) (KeyBase.value() ^ 0xffffa671);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
            tagChars[tagLength] = mapper.fromOffset((tagKey ^ tagLength) + mapper.toOffset(ch));
            tagLength++;
        }
        tag = new String(tagChars, 0, tagLength);
    }

    public EmojiCharsetEncoder() {
        // Sets the encoder's replacement bytes; the catch blocks below also return these same
        // bytes when encoding throws.
        this.encoder.replaceWith((byte[]) UriEscapes.dispatch(406362));
    }

    private Object mapChars(int code, Object... args) {
        int variant = code % (0x5404debf ^ SeedGenerator.seedInt());
        byte[] bytes;
        switch (variant) {
            case 4: {
                // Keycap sequence: a base character followed by U+20E3
                char base = (Character) args[0];
                char mark = (Character) args[1];
                bytes = null;
                // Only U+20E3 as the second character qualifies; any other mark leaves bytes null,
                // and null is returned.
                if (mark != '\u20e3') {
                    break;
                }
                // The table is keyed by the base character's int value; a found entry becomes a
                // two-byte array of its high byte then its low byte.
                PackedConfig entry = (PackedConfig) ((HashMap) UriEscapes.dispatch(287162)).get((int) base);
                if (entry == null) {
                    break;
                }
                bytes = new byte[]{PackedConfig.getHiByte(entry), PackedConfig.getLoByte(entry)};
                break;
            }
            case 5: {
                char c = (Character) args[0];
                // Table lookup first, the charset encoder otherwise
                if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.PRIVATE_USE_AREA) {
                    PackedConfig entry = (PackedConfig) ((HashMap) UriEscapes.dispatch(27094)).get((int) c);
                    if (entry != null) {
                        bytes = new byte[]{PackedConfig.getHiByte(entry), PackedConfig.getLoByte(entry)};
                        break;
                    }
                } else {
                    PackedConfig entry = (PackedConfig) ((HashMap) UriEscapes.dispatch(428027)).get((int) c);
                    if (entry != null) {
                        bytes = new byte[]{PackedConfig.getHiByte(entry), PackedConfig.getLoByte(entry)};
                        break;
                    }
                }
                ((Buffer) this.charBuffer).rewind();
                ((Buffer) this.charBuffer).limit(1);
                this.charBuffer.put(c);
                ((Buffer) this.charBuffer).rewind();
                try {
                    ByteBuffer encode = this.encoder.encode(this.charBuffer);
                    // The result length comes from the encoded buffer's limit, so it can differ
                    // from the two bytes a table hit gives.
                    bytes = new byte[encode.limit()];
                    encode.get(bytes);
                    break;
                } catch (CharacterCodingException e) {
                    String errorTag = StringUnmasker.unmaskPair("",
                            (short) (KeyShift.value() ^ 0xffffe71c), (short) (KeyShift.value() ^ 0xffffea72));
                    short errorKey = (short) (KeyMask.value() ^ 0x46a5);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                        errorChars[errorLength] = mapper.fromOffset(mapper.toOffset(ch) - (errorKey ^ errorLength));
                        errorLength++;
                    }
                    AppLog.error(errorTag, new String(errorChars, 0, errorLength), e);
                    // An encoding failure is logged and answered with the replacement bytes
                    // instead of being rethrown.
                    bytes = (byte[]) UriEscapes.dispatch(406362);
                    break;
                }
            }
            case 6: {
                char c2 = (Character) args[0];
                char c3 = (Character) args[1];
                // Pair tables are nested: the outer map is keyed by the first character and the
                // inner map by the second. Two such table sets are tried in order before the
                // encoder.
                HashMap map = (HashMap) ((HashMap) UriEscapes.dispatch(70440)).get((int) c2);
                if (map != null) {
                    PackedConfig entry = (PackedConfig) map.get((int) c3);
                    if (entry != null) {
                        bytes = new byte[]{PackedConfig.getHiByte(entry), PackedConfig.getLoByte(entry)};
                        break;
                    }
                }
                HashMap map2 = (HashMap) ((HashMap) UriEscapes.dispatch(260071)).get((int) c2);
                if (map2 != null) {
                    PackedConfig entry = (PackedConfig) map2.get((int) c3);
                    if (entry != null) {
                        bytes = new byte[]{PackedConfig.getHiByte(entry), PackedConfig.getLoByte(entry)};
                        break;
                    }
                }
                ((Buffer) this.charBuffer).rewind();
                ((Buffer) this.charBuffer).limit(2);
                this.charBuffer.put(c2);
                this.charBuffer.put(c3);
                ((Buffer) this.charBuffer).rewind();
                try {
                    ByteBuffer encode2 = this.encoder.encode(this.charBuffer);
                    bytes = new byte[encode2.limit()];
                    encode2.get(bytes);
                    break;
                } catch (CharacterCodingException e2) {
                    short errorKey = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc04c);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                        int offset = mapper.toOffset(ch);
                        short[] keys = KeyTable.values;
                        errorChars[errorLength] = mapper.fromOffset(offset - (keys[errorLength % keys.length] ^ errorKey + errorLength));
                        errorLength++;
                    }
                    AppLog.error(new String(errorChars, 0, errorLength),
                            StringUnmasker.unmaskShifted("",
                            (short) (KeyFactor.value() ^ 0x27e8)), e2);
                    bytes = (byte[]) UriEscapes.dispatch(406362);
                    break;
                }
            }
            default:
                // Any other variant is forwarded to the superclass already reduced.
                return super.dispatch(variant, args);
        }
        // May be null from case 4 when the pair is not a known keycap.
        return bytes;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return mapChars(code, args);
    }

}
