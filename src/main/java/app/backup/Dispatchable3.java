package app.backup;

public interface Dispatchable3 {
    void onPrepare(ImportStatus importStatus);

    Object invoke(int action, Object... args);

    void onRelease(ConnectionState status);
}
