package app.backup;

public interface TransferController extends TreeSource {

    ResultCode3 getState();

    void stop2();

    @Override
    Object dispatch(int varId, Object... args);

    void start3();

    boolean isReady();

    boolean isConnected();

    boolean isBusy();

    void reset2();
}
