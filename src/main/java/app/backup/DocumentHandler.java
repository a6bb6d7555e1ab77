/*
 * Callbacks for the start and end of a document, plus coded dispatch; invoke by default just
 * forwards to dispatch.
 */
package app.backup;

public interface DocumentHandler {

    public void endDocument();

    public void startDocument();


    public Object dispatch(int methodtype, Object... param);

    default Object invoke(int methodtype, Object... param) {
        return dispatch(methodtype, param);
    }
}
