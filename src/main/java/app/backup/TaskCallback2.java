/*
 * Callback contract adding state notification, source lookup and restart requests to TreeSource.
 */
package app.backup;

public interface TaskCallback2 extends TreeSource {
    Object invoke(int code, Object... args);

    void notifyState(ExportItem item, EventType type);

    ImportStatus getSource();

    void requestRestart();
}
