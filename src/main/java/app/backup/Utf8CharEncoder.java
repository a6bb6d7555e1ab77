/*
 * Encodes characters as UTF-8 bytes, chosen by dispatch remainder: 5 encodes one char into one to
 * three bytes, 6 joins a high and low surrogate into a supplementary code point and emits four
 * bytes, 4 returns null, and any other remainder goes to SurrogateAwareEncoder.
 */
package app.backup;

/**
 * Utf-8文字セット処理
 */
public final class Utf8CharEncoder extends SurrogateAwareEncoder {

    @Override
    public Object dispatch(int i, Object... objArr) {
        return encodeChar(i, objArr);
    }

    private Object encodeChar(int refHash, Object... objArr) {
        int index = refHash % (0x5404debf ^ SeedGenerator.seedInt());
        byte[] bytes;
        switch (index) {
            case 4:
                // Each argument must be a Character for the char casts to succeed; any other
                // object throws ClassCastException.
                char first = (char) objArr[0];
                char second = (char) objArr[1];
                bytes = null;
                break;
            case 5:
                char c = (char) objArr[0];
                // Below 0x80 one byte, below 0x800 two, otherwise three; for example 0xE9 gives
                // 0xC3 0xA9, since 0xE9 >> 6 is 3 and 0xE9 & 0x3F is 0x29.
                if (c < 0x80) {
                    // 1バイト
                    // 0xxxxxxx (ASCII)
                    bytes = new byte[]{(byte) c};
                } else if (c < 0x800) {
                    // 2バイト
                    // 110xxxxx + 10xxxxxx
                    bytes = new byte[]{
                            (byte) (0xC0 | ((c >> 6) & 0x1F)),  // 11000000 | 00011111
                            (byte) (0x80 | (c & 0x3F))          // 10000000 | 00111111
                    };
                } else {
                    // 3バイト
                    // 1110xxxx + 10xxxxxx + 10xxxxxx
                    bytes = new byte[]{
                            (byte) (0xE0 | ((c >> 12) & 0x0F)),
                            (byte) (0x80 | ((c >> 6) & 0x3F)),
                            (byte) (0x80 | (c & 0x3F))
                    };
                }
                break;
            case 6:
                char high = (char) objArr[0];
                char low = (char) objArr[1];
                // Each surrogate carries 10 bits: 0xD83D and 0xDE00 give (0x3D << 10) | 0x200 =
                // 0xF600, and adding 0x10000 yields 0x1F600, encoded below as F0 9F 98 80.
                int codePoint = ((high & 0x3FF) << 10) | (low & 0x3FF);
                codePoint += 0x10000;
                // 4バイト
                // 11110xxx + 10xxxxxx + 10xxxxxx + 10xxxxxx
                bytes = new byte[]{
                        (byte) (0xF0 | ((codePoint >> 18) & 0x07)),
                        (byte) (0x80 | ((codePoint >> 12) & 0x3F)),
                        (byte) (0x80 | ((codePoint >> 6) & 0x3F)),
                        (byte) (0x80 | (codePoint & 0x3F))
                };
                break;
            default:
                // The superclass receives the remainder, not the original code, so its own switch
                // sees the reduced value.
                return super.dispatch(index, objArr);
        }
        return bytes;
    }
}
