package app.backup;

public class Code extends CharCodec {
    public static Code forCode(int code) {
        return new Code();
    }
}
