package app.backup;

public class CodeIterator extends CharReader {
    public CodeIterator(String text) {
        super(text);
    }
}
