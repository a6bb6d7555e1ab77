package app.backup;

public class CodeReader extends CharReader {
    public CodeReader(String text) {
        super(text);
    }
}
