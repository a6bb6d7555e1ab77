package app.backup;

public class TextCursor extends CharReader {
    public TextCursor(String text) {
        super(text);
    }
}
