package app.backup;

public class CodePointCodec extends CharCodec {
    public static CodePointCodec of(int code) {
        return new CodePointCodec();
    }
}
