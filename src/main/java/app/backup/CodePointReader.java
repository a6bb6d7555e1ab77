package app.backup;

public class CodePointReader extends CharReader {
    public CodePointReader(String text) {
        super(text);
    }
}
