package app.backup;

public class StringCursor extends CharReader {
    public StringCursor(String text) {
        super(text);
    }
}
