package app.backup;

import java.text.ParseException;

/**
 * CharScanner's state for the value of a property whose value has parts: it reads the value as
 * RecordWriter does, a ';' starts the next part (the listener hears each part's index with its text),
 * and a '\' lets the character after it through as it stands (CharScanner's open state).
 */
public class SeparatorHandler extends RecordWriter {
    public final char[] separators = {';', '\\'};

    public SeparatorHandler(CharScanner scanner, RouterMarker marker) {
        super(scanner);
    }

    @Override
    public Object invoke(int action, Object... args) {
        int code = action % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 1:
                return separators;
            case 3: {
                TokenReader reader = (TokenReader) args[0];
                char c = ((char[]) reader.invoke(1))[(Integer) reader.invoke(2)];
                if (c == ';') {
                    ((PathTracker) CharScanner.dispatchAction(514721, host)).dispatch(11);
                } else if (c == '\\') {
                    CharScanner.dispatchAction(319671, host, (ActionRouter) CharScanner.dispatchAction(31, host));
                } else {
                    try {
                        super.reject(reader);
                    } catch (ParseException e) {
                        throw rethrow(e);
                    }
                }
                return null;
            }
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public void reject(TokenReader reader) throws ParseException {
        invoke(3, reader);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
