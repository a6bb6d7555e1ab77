package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * バックアップサービスとのセッションのインターフェース(進捗の通知先は ProgressCallback)。
 */
public interface RemoteSessionInterface extends IInterface {

    void reset() throws RemoteException;

    void setTagContent(String tag) throws RemoteException;

    void updateState(String first, String second, String third, int value) throws RemoteException;

    void cancel() throws RemoteException;

    void unregisterListener(ProgressCallback callback) throws RemoteException;

    void registerListener(ProgressCallback callback) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void clearTag(String tag) throws RemoteException;

    Object dispatch(int action, Object... args);
}
