package app.backup;

public class CharTable extends CharCodec {
    public static CharTable forChar(int code) {
        return new CharTable();
    }

    public static CharTable of(int code) {
        return new CharTable();
    }
}
