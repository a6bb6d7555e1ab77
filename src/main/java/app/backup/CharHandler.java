package app.backup;

public class CharHandler extends CharCodec {
    public static CharHandler of(int code) {
        return new CharHandler();
    }
}
