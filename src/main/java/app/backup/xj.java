package app.backup;

public class xj extends CharReader {
    public xj(String text) {
        super(text);
    }

    public boolean Qrt() {
        return hasMore();
    }

    public int Irt() {
        return nextChar();
    }
}
