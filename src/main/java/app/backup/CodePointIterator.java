package app.backup;

public class CodePointIterator extends CharReader {
    public CodePointIterator(String text) {
        super(text);
    }
}
