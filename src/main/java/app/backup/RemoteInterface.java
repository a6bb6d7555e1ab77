package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * スケジュール&メモアプリの連携状態を返すサービスのインターフェース。
 */
public interface RemoteInterface extends IInterface {
    int readStatus() throws RemoteException;

    Object dispatch(int member, Object... args);
}
