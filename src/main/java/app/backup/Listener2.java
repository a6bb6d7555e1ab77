package app.backup;

/**
 * Hears what CharScanner's states read: an object's begin and end, a property's name, parameters and
 * value text, and the document's start and end. Events go through invoke by their opcode.
 */
public interface Listener2 {

    Object invoke(int op, Object... args);

    default Object record(int op, Object... args) {
        return invoke(op, args);
    }

    /** An object ends: its type name and the input offset it ends at. */
    void onValue(String name, int offset);

    void startDocument();

    void endDocument();
}
