/*
 * Looks at the character at a TokenReader's current position and picks the next ActionRouter for a
 * shared CharScanner. '=' and ';' each install a router fetched from the scanner. ':' picks among
 * three routers after two checks on the scanner's PathTracker. verify and reject both go into
 * handle, whose other codes go to ActionRouter.invoke, and every throwable, including a checked
 * ParseException from the parent's reject, is rethrown unchanged.
 */
package app.backup;

import java.text.ParseException;

public class RuleParser extends ActionRouter {
    /**
     * The shared scanner whose current router this parser replaces; the caller supplies it.
     */
    public final CharScanner ruleBuilder;
    public final char[] emptyChars = {};

    public RuleParser(CharScanner liteBuilder) {
        this.ruleBuilder = liteBuilder;
    }

    @Override
    public void verify(TokenReader tokenScanner) throws ParseException {
        this.handle(509297, tokenScanner);
    }

    @Override
    public void reject(TokenReader tokenScanner) throws ParseException {
        this.handle(108363, tokenScanner);
    }
    private Object handle(int i, Object... args) {
        try {
            // The remainder of i by a divisor from SeedGenerator.seedInt(). The default branch
            // passes this remainder, not i, to the parent.
            int code = i % (0x5404debf ^ SeedGenerator.seedInt());
            switch (code) {
                case 1:
                    return emptyChars;
                case 2:
                    return ResultCode2.DELIMITER;
                case 3: {
                    TokenReader tkScanner = (TokenReader) args[0];
                    PathTracker pathStack;
                    // Indexes the char array returned for one TokenReader code with the Integer
                    // returned for another. An index out of range throws
                    // ArrayIndexOutOfBoundsException.
                    switch (((char[]) tkScanner.dispatch(86689))[((Integer) tkScanner.dispatch(281738)).intValue()]) {
                        case '=':
                            CharScanner.invoke(319671, this.ruleBuilder, (ActionRouter) CharScanner.invoke(292600, this.ruleBuilder));
                            break;
                        case ':':
                            pathStack = (PathTracker) CharScanner.invoke(514721, this.ruleBuilder);
                            // First checks the path stack with a null argument. If that is false,
                            // it fetches the stack again and a second check chooses between two
                            // routers; if true, it uses a third.
                            if (!((Boolean) CharScanner.invoke(509313, pathStack, null)).booleanValue())  {
                                pathStack = (PathTracker) CharScanner.invoke(514721, this.ruleBuilder);
                                if (!((Boolean) CharScanner.invoke(373865, pathStack)).booleanValue()) {
                                    CharScanner.invoke(319671, this.ruleBuilder, (ActionRouter) CharScanner.invoke(384703, this.ruleBuilder));
                                    break;
                                }
                                CharScanner.invoke(319671, this.ruleBuilder, (ActionRouter) CharScanner.invoke(493062, this.ruleBuilder));
                                break;
                            }
                            CharScanner.invoke(319671, this.ruleBuilder, (ActionRouter) CharScanner.invoke(48784, this.ruleBuilder));
                            break;
                        case ';':
                            CharScanner.invoke(319671, this.ruleBuilder, (ActionRouter) CharScanner.invoke(471392, this.ruleBuilder));
                            break;
                        default:
                            // Any other character goes to ActionRouter.reject, which may throw
                            // ParseException.
                            super.reject(tkScanner);
                    }
                    return null;
                }
                case 5: {
                    TokenReader tkScanner = (TokenReader) args[0];
                    // Casts the reader argument but changes nothing and returns null.
                    return null;
                }
                default:
                    return super.invoke(code, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
