package app.backup;

/** A MIME or vCard-style writer cannot compose its output (e.g. its charset is not supported). */
public class ComposerException extends RuntimeException {
    public final ErrorCode code;

    public ComposerException(ErrorCode code) {
        super(String.valueOf(code));
        this.code = code;
    }
}
