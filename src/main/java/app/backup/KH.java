package app.backup;

public class KH extends CharCodec {
    public static KH XA(int code) {
        return new KH();
    }

    public int ItM(int code) {
        return mapIn(code);
    }

    public int QtM(int code) {
        return mapOut(code);
    }
}
