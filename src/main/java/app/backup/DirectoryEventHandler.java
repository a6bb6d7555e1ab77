/*
 * ActionRouter subclass that passes reader events on to a CharScanner. Both verify and checkIndex
 * route through handle, which picks a case from the remainder of its code modulo a seed-derived
 * value and sends unmatched codes to the superclass invoke. The index branch gets a name for the
 * reader position from the scanner and asks the scanner's PathTracker about it. On a true answer
 * it makes the scanner install a router obtained from the scanner itself. Otherwise it falls back
 * to the parent's checkIndex.
 */
package app.backup;

import java.text.ParseException;

public class DirectoryEventHandler extends ActionRouter {

    public final CharScanner controller;


    public DirectoryEventHandler(CharScanner scanner){
        super();
        this.controller = scanner;
    }

    private Object handle(int i, Object... objArr) {
        try {
            Object obj = null;
            int key = i % (0x5404debf ^ SeedGenerator.seedInt());
            switch (key) {
                case 2:
                    obj = ResultCode2.TOKEN;
                    break;
                case 5: {
                    TokenReader reader = (TokenReader) objArr[0];
                    break;
                }
                case 8: {
                    TokenReader reader = (TokenReader) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    String name = (String) CharScanner.dispatchAction(514726, reader, intValue);
                    // Only a true answer from the PathTracker check skips the inherited
                    // checkIndex; on false the superclass handles the position as usual.
                    if (((Boolean) CharScanner.dispatchAction(509313, (PathTracker) CharScanner.dispatchAction(514721, this.controller), name)).booleanValue()) {
                        CharScanner scanner = this.controller;
                        CharScanner.dispatchAction(319671, scanner, (ActionRouter) CharScanner.dispatchAction(455120, scanner));
                        break;
                    }
                    super.checkIndex(reader, intValue);
                    break;
                }
                default:
                    return super.invoke(key, objArr);
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr){
        return handle(i, objArr);
    }


    @Override
    public void verify(TokenReader reader) throws ParseException {
        handle(222143, reader);
    }


    @Override
    public void checkIndex(TokenReader reader, int i) throws ParseException {
        handle(167966, reader, Integer.valueOf(i));
    }

    // Lets checked exceptions such as ParseException pass through handle() undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
