package app.backup;

/**
 * Reads a string one character at a time. The renamed readers (CodePointReader, CharCursor, ...) extend it.
 */
public class CharReader {
    private final String text;
    private int index;

    public CharReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int nextChar() {
        return text.charAt(index++);
    }

    public boolean hasNext() {
        return hasMore();
    }

    public boolean more() {
        return hasMore();
    }

    public int next() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    public int nextCode() {
        return nextChar();
    }

    public int nextId() {
        return nextChar();
    }

    public int last() {
        return nextChar();
    }
}
