package app.backup;

import java.text.ParseException;

/**
 * CharScanner's state after the end keyword and its ':': reads the ending object's type name, closes
 * that object on the path (the name must be the innermost open one) and tells the listener where it ends.
 */
public class ObjectStateRouter extends ActionRouter {
    public final CharScanner scanner;

    public ObjectStateRouter(CharScanner scanner, RouterMarker marker) {
        this.scanner = scanner;
    }

    @Override
    public Object invoke(int action, Object... args) {
        try {
            int code = action % (0x5404debf ^ SeedGenerator.seedInt());
            switch (code) {
                case 2:
                    return ResultCode2.TOKEN;
                case 8: {
                    TokenReader reader = (TokenReader) args[0];
                    int length = (Integer) args[1];
                    String name = (String) CharScanner.dispatchAction(514726, reader, length);
                    if (!(Boolean) ((PathTracker) CharScanner.dispatchAction(514721, scanner)).dispatch(3, name)) {
                        super.checkIndex(reader, length);
                        return null;
                    }
                    Listener2 listener = (Listener2) CharScanner.dispatchAction(520140, scanner);
                    if (listener != null) {
                        listener.onValue(name, (Integer) reader.invoke(3) + (Integer) reader.invoke(2));
                    }
                    CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(19, scanner));
                    return null;
                }
                default:
                    return super.invoke(code, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void checkIndex(TokenReader reader, int length) throws ParseException {
        invoke(8, reader, length);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
