package app.backup;

/** Thrown by {@link Checks} where a value that may not be null is null. */
public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
