package app.backup;

public class CharMapping extends CharCodec {
    public static CharMapping forCodePoint(int code) {
        return new CharMapping();
    }
}
