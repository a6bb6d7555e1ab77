package app.backup;

/**
 * The code table that maps every character to itself; the other renamed tables extend it.
 */
public class CharCodec extends CodeTable {
    @Override
    public int mapIn(int code) {
        return code;
    }

    @Override
    public int mapOut(int code) {
        return code;
    }

    @Override
    public boolean isAllowed(int code) {
        return true;
    }

    @Override
    public int getMask() {
        return 0x10000;
    }

    public static CharCodec of(int code) {
        return new CharCodec();
    }

    public static CharCodec forChar(int code) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int code) {
        return new CharCodec();
    }

    public static CharCodec forCode(int code) {
        return new CharCodec();
    }
}
