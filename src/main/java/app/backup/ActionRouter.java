package app.backup;

import java.text.ParseException;

/**
 * A state of CharScanner's tokenizer. QuotedPrintableParser asks the current state what it expects
 * (case 2) and which characters delimit (case 1), then hands it what it reads: a delimiter (3), the
 * input's end (4), a line's end (5), a single character (6), value text (7) or a token (8). What a
 * state does not expect comes here and is refused with a ParseException at its line.
 */
public abstract class ActionRouter {

    public Object invoke(int action, Object... args) {
        return route(action, args);
    }

    // This class's own answer, whatever a subclass makes of invoke
    private Object route(int action, Object... args) {
        try {
            switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1:
                    return CharScanner.dispatchAction(70440);
                case 3:
                case 6:
                    throw unexpected((TokenReader) args[0], 1);
                case 4:
                case 5:
                    throw unexpected((TokenReader) args[0], 0);
                case 7:
                case 8:
                    throw unexpected((TokenReader) args[0], (Integer) args[1]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The refused text, at the reader's line
    private static ParseException unexpected(TokenReader reader, int length) {
        return (ParseException) QuotedPrintableParser.call(265488, reader,
                (String) CharScanner.dispatchAction(254683, reader, length));
    }

    public void onDelimiter(TokenReader reader) throws ParseException {
        reject(reader);
    }

    public void reject(TokenReader reader) throws ParseException {
        route(3, reader);
    }

    public void validate(TokenReader reader) throws ParseException {
        onFailure(reader);
    }

    public void onFailure(TokenReader reader) throws ParseException {
        route(4, reader);
    }

    public void verify(TokenReader reader) throws ParseException {
        onTerminal(reader);
    }

    public void onTerminal(TokenReader reader) throws ParseException {
        route(5, reader);
    }

    public void fail(TokenReader reader) throws ParseException {
        route(6, reader);
    }

    public void validateIndex(TokenReader reader, int length) throws ParseException {
        route(7, reader, length);
    }

    public void onToken(TokenReader reader, int length) throws ParseException {
        checkIndex(reader, length);
    }

    public void checkIndex(TokenReader reader, int length) throws ParseException {
        process(reader, length);
    }

    public void process(TokenReader reader, int length) throws ParseException {
        route(8, reader, length);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
