package app.backup;

public class CodePointMapper extends CharCodec {
    public static CodePointMapper of(int code) {
        return new CodePointMapper();
    }

    public static CodePointMapper forCodePoint(int code) {
        return new CodePointMapper();
    }

    public static CodePointMapper forCode(int code) {
        return new CodePointMapper();
    }
}
