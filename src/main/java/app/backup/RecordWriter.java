/*
 * Relays parse events from a TokenReader to the Listener2 held by its host CharScanner. invoke,
 * verify and validateIndex all pass through one private dispatcher; which case an action code
 * reaches depends on SeedGenerator.seedInt(), and codes matching no case fall to
 * ActionRouter.invoke. One case forwards values from the received token and the host's PathTracker
 * to the listener, when there is one, and then hands the host a router obtained from the host
 * itself; another forwards token values together with an index.
 */
package app.backup;

import java.text.ParseException;

public class RecordWriter extends ActionRouter {
    /**
     * Fetched once through CharScanner.dispatchAction at construction and handed back unchanged by
     * case 1.
     */
    public final char[] buffer;
    public final CharScanner host;

    public RecordWriter(CharScanner host) {
        super();
        this.buffer = (char[]) CharScanner.dispatchAction(70440);
        this.host = host;
    }

    /**
     * The marker argument is not used.
     */
    public RecordWriter(CharScanner scanner, MarkerTwo marker) {
        this(scanner);
    }

    private Object dispatch51(int what, Object... params) {
        Object result = null;
        // A negative `what` or divisor gives a negative remainder, which matches no case and goes
        // to the default branch.
        int action = what % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 1:
                return this.buffer;

            case 2:
                return ResultCode2.VALUE;

            case 5:
                TokenReader received = (TokenReader) params[0];
                if (((Listener2) CharScanner.dispatchAction(520140, this.host)) != null) {
                    ((Listener2) CharScanner.dispatchAction(520140, this.host)).record(336400, ((String) ((PathTracker) CharScanner.dispatchAction(514721, this.host)).dispatch(341342)), (long) ((Integer) received.dispatch(270903)).intValue(), (char[]) received.dispatch(135451), ((Integer) received.dispatch(113780)).intValue());
                }
                CharScanner charScanner = this.host;
                // Passes the host and an ActionRouter fetched from the host back to the host as
                // one action.
                CharScanner.dispatchAction(319671, charScanner, (ActionRouter) CharScanner.dispatchAction(92120, charScanner));
                return result;

            case 7:
                TokenReader received2 = (TokenReader) params[0];
                int recIndex = ((Integer) params[1]).intValue();
                if (((Listener2) CharScanner.dispatchAction(520140, this.host)) != null) {
                    ((Listener2) CharScanner.dispatchAction(520140, this.host)).record(306517, ((Integer) ((PathTracker) CharScanner.dispatchAction(514721, this.host)).dispatch(438863)).intValue(), (char[]) received2.dispatch(476785), ((Integer) received2.dispatch(270902)).intValue(), recIndex);
                }
                return result;

            default:
                return super.invoke(action, params);
        }
    }

    @Override
    public Object invoke(int what, Object... params) {
        return dispatch51(what, params);
    }

    @Override
    public void verify(TokenReader received) throws ParseException {
        // The dispatcher's return value is dropped.
        dispatch51(173381, received);
    }

    @Override
    public void validateIndex(TokenReader received, int recIndex) throws ParseException {
        dispatch51(428029, received, Integer.valueOf(recIndex));
    }
}
