package app.backup;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * スケジュール&メモアプリのバックアップサービスのインターフェース。
 */
public interface ParcelProvider extends IInterface {

    String DESCRIPTOR = ParcelProvider.class.getName();

    void registerListener(Listener listener) throws RemoteException;

    void unregisterListener(Listener listener) throws RemoteException;

    void startExport() throws RemoteException;

    ParcelFileDescriptor openExportData(int index, int charCode) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    ParcelFileDescriptor openParcelFile(String uri, String perm, int mode) throws RemoteException;

    void cancel() throws RemoteException;

    Object invoke(int method, Object... params);

    /**
     * 接続したサービスの IBinder からインターフェースを取り出す。
     *
     * @param binder サービスの IBinder
     * @return サービスのインターフェース(取り出せなければ null)
     */
    static ParcelProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
        return iInterface instanceof ParcelProvider ? (ParcelProvider) iInterface : null;
    }
}
