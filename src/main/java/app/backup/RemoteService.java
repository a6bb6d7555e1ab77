package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 電話帳アプリのサービスのインターフェース。
 */
public interface RemoteService extends IInterface {
    int fetchCount() throws RemoteException;

    Object dispatch(int opcode, Object... args);
}
