package app.backup;

public class CharCursor extends CharReader {
    public CharCursor(String text) {
        super(text);
    }
}
