package app.backup;

public interface TransferController extends TreeSource {

    ResultCode3 getState();

    void requestFinish();

    @Override
    Object invoke(int varId, Object... args);

    void onStarted();

    boolean isReady();

    boolean isConnected();

    boolean isBusy();

    void showPreparationScreen();

    void clearPresenter();
}
