package app.backup;

/** The browser implementation's own view of its connection (ConnectionCallbacks tells it through ConnectionCallbackAdapter). */
public interface ConnectionCallbackInternal {
    void onStart();

    void onStop();

    void onError();
}
