package app.backup;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 値を1つ返すリモートサービスのインターフェース。
 */
public interface CounterService extends IInterface {
    int getCount() throws RemoteException;

    Object invoke(int code, Object... args);
}
