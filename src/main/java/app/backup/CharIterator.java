package app.backup;

public class CharIterator extends CharReader {
    public CharIterator(String text) {
        super(text);
    }
}
