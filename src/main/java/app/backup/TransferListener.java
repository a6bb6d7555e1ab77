/*
 * Callbacks for a transfer: start, pause state, and progress with per-event-type counts.
 */
package app.backup;

import java.util.HashMap;

public interface TransferListener {
    Object dispatch(int selector, Object... args);

    void onProgress(FileCache fileCache, int count, HashMap<EventType, Integer> counts);

    void onStart();

    void setPaused(boolean paused);
}
