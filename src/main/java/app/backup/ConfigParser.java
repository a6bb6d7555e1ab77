/*
 * Parser bound to a CharScanner. Its invoke reduces each command modulo a seed-derived value and
 * answers three cases: the ':' separator array, the DELIMITER result code, or a call back into the
 * scanner. Other remainders go to ActionRouter.invoke, and reject() routes through invoke.
 */
package app.backup;

import java.text.ParseException;

public class ConfigParser extends ActionRouter {
    /**
     * The same array is returned to every caller, so a change made by one caller is seen by all.
     */
    public final char[] separator;
    public final CharScanner owner;

    public ConfigParser(CharScanner scanner) {
        separator = new char[] {':'};
        owner = scanner;
    }

    /**
     * The marker is ignored; this only delegates to the one-argument constructor.
     */
    public ConfigParser(CharScanner scanner, RouterMarker marker) {
        this(scanner);
    }

    @Override
    public Object invoke(int command, Object... values) {
        int reduced = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 1:
                return separator;
            case 2:
                return ResultCode2.DELIMITER;
            case 3:
                TokenReader reader = (TokenReader) values[0];
                CharScanner scanner = owner;
                // Fetches an ActionRouter from the scanner with one command and hands it back to
                // the same scanner with another, then returns null.
                CharScanner.dispatchAction(319671, scanner,
                        (ActionRouter) CharScanner.dispatchAction(476794, scanner));
                break;
            default:
                // The already reduced value is forwarded, not the original command.
                return super.invoke(reduced, values);
        }
        return null;
    }

    @Override
    public void reject(TokenReader reader) throws ParseException {
        invoke(108363, reader);
    }
}
