/*
 * Handles parser callbacks by turning verify and checkIndex into token calls on a private
 * dispatch, which reduces each token modulo a seed-derived value and switches on the remainder.
 * Remainder 8 reads a string from the TokenReader at the given index through CharScanner and hands
 * it to the PathTracker fetched from the scanner. It then gives the scanner an ActionRouter that
 * the scanner itself supplies. Unmatched remainders fall back to ActionRouter.invoke.
 */
package app.backup;

import java.text.ParseException;

public class DialogHandler extends ActionRouter {
    public final CharScanner manager;

    public DialogHandler(CharScanner manager) {
        super();
        this.manager = manager;
    }

    /**
     * The tag only selects this overload and is otherwise ignored; construction defers to the
     * one-argument constructor.
     */
    public DialogHandler(CharScanner manager, ConstructorTag tag) {
        this(manager);
    }

    private Object dispatch(int  i, Object... objs){
        // The cases and the parent's invoke receive only the remainder, not the raw token.
        int index = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 2:
                return ResultCode2.TOKEN;
            case 5:
                TokenReader annotation = (TokenReader) objs[0];
                return null;
            case 8:
                String newMethod = (String) CharScanner.dispatchAction(514726, (TokenReader) objs[0], (int) objs[1]);
                boolean invoke = (boolean) ((PathTracker) CharScanner.dispatchAction(514721, manager)).invoke(227558, newMethod);
                CharScanner.dispatchAction(319671, manager, (ActionRouter) CharScanner.dispatchAction(157139, manager));
                return null;
            default:
                return super.invoke(index, objs);
        }

    }

    @Override
    public Object invoke(int i, Object... objs) {
        return dispatch(i, objs);
    }

    @Override
    public void verify(TokenReader source) throws ParseException {
         dispatch(113783 , source);
    }

    @Override
    public void checkIndex(TokenReader source, int index) throws ParseException {
         dispatch(81278, source, index);
    }


}
