/*
 * Routes parse actions for a CharScanner context through ActionRouter's invoke, first reducing the
 * identifier by a seed-derived modulus. Case 2 returns ResultCode2.INVALID. Case 6 reports the
 * token's data to a listener fetched from the context, if one exists, and then hands a runner from
 * the context back to the context. Other values go to the superclass, and fail forwards its token
 * to invoke under a fixed identifier.
 */
package app.backup;

import java.text.ParseException;

public class TransferHandler2 extends ActionRouter {

    public final CharScanner context;

    public TransferHandler2(final CharScanner context) {
        super();
        this.context = context;
    }

    @Override
    public Object invoke(final int actionId, final Object... args) {
        final int action = actionId % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 2: {
                return ResultCode2.INVALID;
            }
            case 6: {
                final TokenReader token = (TokenReader) args[0];
                // The context is queried twice with the same identifier; this first result only
                // decides whether to notify.
                final Object listener = CharScanner.dispatchAction(520140, context);
                if (listener != null) {
                    final Listener2 notifier = (Listener2) CharScanner.dispatchAction(520140, context);
                    final Object pathTracker = CharScanner.dispatchAction(514721, context);
                    final int pathId = (Integer) ((PathTracker) pathTracker).dispatch(400937);
                    final char[] tagData = (char[]) token.dispatch(81271);
                    final int tagCount = (Integer) token.dispatch(211304);
                    // Passes the path id, the token's char data and count, and a final 1 to the
                    // listener.
                    notifier.invoke(469057, pathId, tagData, tagCount, 1);
                }
                final Object scanRunner = CharScanner.dispatchAction(493062, context);
                // Runs whether or not a listener existed.
                CharScanner.dispatchAction(319671, context, (ActionRouter) scanRunner);
                return null;
            }
            default:
                return super.invoke(action, args);
        }
    }

    @Override
    public void fail(final TokenReader token) throws ParseException {
        invoke(124620, token);
    }
}
