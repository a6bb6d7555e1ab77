/*
 * Callbacks for an ImportStatus and a ConnectionState, plus an id-keyed invoke.
 */
package app.backup;

public interface ResultHandler {

    void addCallback2(ImportStatus result);

    void removeCallback(ConnectionState state);

    Object invoke(int id, Object... args);

}
