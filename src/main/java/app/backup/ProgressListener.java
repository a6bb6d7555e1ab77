/*
 * Listener told a step count, plus a generic id-based invoke entry.
 */
package app.backup;

public interface ProgressListener {
    void onStepChanged(int count);

    Object invoke(int id, Object... args);
}
