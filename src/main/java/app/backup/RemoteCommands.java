package app.backup;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface of a result receiver: a command code and its bundle, sent one way. */
public interface RemoteCommands extends IInterface {
    void sendCommand(int commandCode, Bundle params) throws RemoteException;
}
