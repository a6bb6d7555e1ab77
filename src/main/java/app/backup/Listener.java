package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * バックアップサービスからの進捗・結果の通知を受けるインターフェース。
 */
public interface Listener extends IInterface {

    void onNotifyExportProgress(int progress, int total) throws RemoteException;

    void onNotifyImportProgress(int progress, int total) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onExportCompleted(int result) throws RemoteException;

    void onImportCompleted(int result) throws RemoteException;

    void onNotifyExportDocomoAccountDataCount(int count) throws RemoteException;

    void onNotifyExportDocomoAccountDataSize(long size) throws RemoteException;

    void onListenerUnregistered() throws RemoteException;

    Object dispatch(int message, Object... args);
}
