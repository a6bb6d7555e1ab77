/*
 * Callback contract with three notifications: start, stop and error.
 */
package app.backup;

public interface ServiceCallback2 {
    void onStart();

    void onStop();

    void onError();
}
