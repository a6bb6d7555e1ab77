package app.backup;

public class CodePointCursor extends CharReader {
    public CodePointCursor(String text) {
        super(text);
    }
}
