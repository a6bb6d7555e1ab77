package app.backup;

public class CodeMapping extends CharCodec {
    public static CodeMapping of(int code) {
        return new CodeMapping();
    }
}
