/*
 * Parser action that holds a CharScanner and a one-element separator set containing ':'. verify
 * and reject pass fixed keys to dispatch, which reduces every key modulo a divisor derived from
 * SeedGenerator.seedInt() and picks a case by the remainder; remainders without a case go on to
 * ActionRouter.invoke.
 */
package app.backup;

import java.text.ParseException;

public class ColonSeparatedParser extends ActionRouter {

    public ColonSeparatedParser(CharScanner charScanner) {
        scanner = charScanner;
    }


    private Object dispatch(int ikey, Object... params) {
        // The divisor is computed from SeedGenerator.seedInt() on every call rather than cached.
        int key = ikey % (0x5404debf ^ SeedGenerator.seedInt());
        switch (key) {
            case 1:
                return separatorValues;
            case 2:
                return ResultCode2.DELIMITER;
            case 3:
                Object[] args = (Object[]) params;
                TokenReader reader = (TokenReader) args[0];
                CharScanner charScanner = scanner;
                // Case 3 works on the stored scanner: it obtains an ActionRouter from CharScanner,
                // then passes that router back with the same scanner in a second call.
                ActionRouter action = (ActionRouter) CharScanner.dispatchAction(438876, charScanner);
                CharScanner.dispatchAction(319671, charScanner, action);
                break;
            case 5:
                TokenReader token = (TokenReader) params[0];
                return null;
            default:
                return super.invoke(key, params);
        }

        return null;
    }

    @Override
    public Object invoke(int ikey, Object... params) {
        return dispatch(ikey, params);
    }

    @Override
    public void verify(TokenReader reader) throws ParseException {
        dispatch(260069, reader);
    }

    @Override
    public void reject(TokenReader reader) throws ParseException {
        dispatch(525549, reader);
    }

    public final char[] separatorValues;
    public final CharScanner scanner;

    {
        // Instance initializers run before the constructor body, so separatorValues is already set
        // when scanner is assigned.
        separatorValues = (new char[]{':'});
    }
}
