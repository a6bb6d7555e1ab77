package app.backup;

public class CharShifter extends CharCodec {
    public static CharShifter forCodePoint(int code) {
        return new CharShifter();
    }

    public static CharShifter of(int code) {
        return new CharShifter();
    }

    public static CharShifter forChar(int code) {
        return new CharShifter();
    }
}
