/*
 * Handles id-based calls for a CharScanner: verify and checkIndex both enter one private
 * dispatcher, and ids it does not handle go to ActionRouter. The handled work reads text from a
 * TokenReader and passes it to the scanner's PathTracker. It then notifies the scanner's Listener2
 * if there is one, and hands the scanner an ActionRouter taken from the scanner itself.
 */
package app.backup;

import java.text.ParseException;

public class ResponseHandler extends ActionRouter {
    public final CharScanner model;

    public ResponseHandler(CharScanner model) {
        super();
        this.model = model;
    }

    /**
     * The marker is ignored; this just calls the one-argument constructor.
     */
    public ResponseHandler(CharScanner model, AccessMarker marker) {
        this(model);
    }

    // Dispatches the call identified by id; unknown ids go to the superclass.
    private Object handleCall(int id, Object... args) {
        ResultCode2 value = null;
        // The default branch passes this reduced index, not the original id, to the superclass.
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 2:
                value = ResultCode2.TOKEN;
                break;

            case 5:
                {
                    TokenReader tokenReader = (TokenReader) args[0];
                    break;
                }

            case 8:
                {
                    // args[1] is unboxed, so this branch needs an Integer as its second argument.
                    String text = (String) CharScanner.dispatchStatic(514726, (TokenReader) args[0],
                            ((Integer) args[1]).intValue());
                    ((Integer) ((PathTracker) CharScanner.dispatchStatic(514721, this.model)).invoke(487621, text)).intValue();
                    // The listener is fetched again for the call instead of reusing the value
                    // checked for null.
                    if ((Listener2) CharScanner.dispatchStatic(520140, this.model) != null) {
                        ((Listener2) CharScanner.dispatchStatic(520140, this.model)).invoke(92406,
                                ((Integer) ((PathTracker) CharScanner.dispatchStatic(514721, this.model)).invoke(417193)).intValue(),
                                text);
                    }
                    CharScanner model = this.model;
                    CharScanner.dispatchStatic(319671, model, (ActionRouter) CharScanner.dispatchStatic(335943, model));
                    break;
                }

            default:
                return super.invoke(index, args);
        }

        return value;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void verify(TokenReader tokenReader) throws ParseException {
        handleCall(43349, tokenReader);
    }

    @Override
    public void checkIndex(TokenReader tokenReader, int B) throws ParseException {
        handleCall(157130, tokenReader, B);
    }
}
