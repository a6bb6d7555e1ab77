package app.backup;

public class CharStream extends CharReader {
    public CharStream(String text) {
        super(text);
    }
}
