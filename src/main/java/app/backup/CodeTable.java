package app.backup;

/**
 * Maps a character into a code ring (mapIn) and back (mapOut). The factories return a table that maps every
 * character to itself; the renamed tables (CharCodec, CharMapper, ...) extend it.
 */
public abstract class CodeTable extends ObfStatics {
    public abstract int mapIn(int code);

    public abstract int mapOut(int code);

    public abstract boolean isAllowed(int code);

    public abstract int getMask();

    public static CodeTable forCode(int code) {
        return new CharCodec();
    }

    public static CodeTable forChar(int code) {
        return new CharCodec();
    }

    public static CodeTable of(int code) {
        return new CharCodec();
    }

    public static CodeTable forCodePoint(int code) {
        return new CharCodec();
    }

    public static CodeTable forKey(int code) {
        return new CharCodec();
    }

    public static CodeTable findByX(int code) {
        return new CharCodec();
    }

    public static CodeTable forIndex(int code) {
        return new CharCodec();
    }

    public int toCode(int code) { return mapIn(code); }
    public int toValue(int code) { return mapIn(code); }
    public int toIndex(int code) { return mapIn(code); }
    public int toInt(int code) { return mapIn(code); }
    public int toOffset(int code) { return mapIn(code); }
    public int toOrdinal(int code) { return mapIn(code); }
    public int toKey(int code) { return mapIn(code); }
    public int codeOf(int code) { return mapIn(code); }
    public int indexOf(int code) { return mapIn(code); }
    public int decode(int code) { return mapIn(code); }
    public int read(int code) { return mapIn(code); }
    public int decodeChar(int code) { return mapIn(code); }
    public int code(int code) { return mapIn(code); }
    public int mapY(int code) { return mapIn(code); }

    public int fromCode(int code) { return mapOut(code); }
    public int fromValue(int code) { return mapOut(code); }
    public int fromIndex(int code) { return mapOut(code); }
    public int fromInt(int code) { return mapOut(code); }
    public int fromOffset(int code) { return mapOut(code); }
    public int fromOrdinal(int code) { return mapOut(code); }
    public int fromKey(int code) { return mapOut(code); }
    public int charOf(int code) { return mapOut(code); }
    public int charAt(int code) { return mapOut(code); }
    public int encode(int code) { return mapOut(code); }
    public int write(int code) { return mapOut(code); }
    public int encodeChar(int code) { return mapOut(code); }
    public int toChar(int code) { return mapOut(code); }
    public int toCodePoint(int code) { return mapOut(code); }
    public int mapX(int code) { return mapOut(code); }
}
