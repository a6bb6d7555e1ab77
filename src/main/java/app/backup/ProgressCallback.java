package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * バックアップサービスからの進捗・結果の通知先。
 */
public interface ProgressCallback extends IInterface {

    void onNotifyExportTotals(long total, int count) throws RemoteException;

    void onNotifyExportProgress(int current, int total) throws RemoteException;

    void onNotifyImportProgress(int current, int total) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onExportCompleted(int result) throws RemoteException;

    void onImportCompleted(int result) throws RemoteException;

    void onNotifyExportDocomoAccountDataCount(int count) throws RemoteException;

    void onNotifyExportDocomoAccountDataSize(long size) throws RemoteException;

    Object dispatch(int method, Object... args);
}
