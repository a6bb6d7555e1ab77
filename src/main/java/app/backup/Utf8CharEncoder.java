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
                char first = (char) objArr[0];
                char second = (char) objArr[1];
                bytes = null;
                break;
            case 5:
                char c = (char) objArr[0];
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
                }
                else bytes = new byte[]{};
                break;
            case 6:
                char high = (char) objArr[0];
                char low = (char) objArr[1];
                int codePoint = ((high & 0x3FF) << 10) | (low & 0x3FF);
                codePoint += 0x10000;
                bytes = new byte[]{};
                break;
            default:
                return super.dispatch(index, objArr);
        }
        return bytes;
    }
}
