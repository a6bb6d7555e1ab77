package app.backup;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 別プロセスのバックアップサービスへの呼び出しを、ServiceStub2 が受けるトランザクションにする。
 */
public class ServiceProxy implements RemoteSessionInterface {

    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    private void call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(GroupUtils.arrayCopyAsciiToString("", (short) (SaltSource.salt() ^ 0xffffd5c6)));
            for (Object arg : args) {
                if (arg instanceof String) {
                    data.writeString((String) arg);
                } else if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else {
                    data.writeStrongBinder(arg == null ? null : ((ProgressCallback) arg).asBinder());
                }
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return action % (0x5404debf ^ SeedGenerator.seedInt()) == 755 ? remote : null;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void reset() throws RemoteException {
        call(ServiceStub2.CODE_DISCOVER);
    }

    @Override
    public void setTagContent(String tag) throws RemoteException {
        call(ServiceStub2.CODE_CONNECT, tag);
    }

    @Override
    public void updateState(String first, String second, String third, int value) throws RemoteException {
        call(ServiceStub2.CODE_CREATE_GROUP, first, second, third, value);
    }

    @Override
    public void cancel() throws RemoteException {
        call(ServiceStub2.CODE_CANCEL);
    }

    @Override
    public void unregisterListener(ProgressCallback callback) throws RemoteException {
        call(ServiceStub2.CODE_REMOVE_CALLBACK, callback);
    }

    @Override
    public void registerListener(ProgressCallback callback) throws RemoteException {
        call(ServiceStub2.CODE_SET_CALLBACK, callback);
    }

    @Override
    public void pause() throws RemoteException {
        call(ServiceStub2.CODE_DISCONNECT);
    }

    @Override
    public void resume() throws RemoteException {
        call(ServiceStub2.CODE_STOP_ALL);
    }

    @Override
    public void clearTag(String tag) throws RemoteException {
        call(ServiceStub2.CODE_CLEAR_PEERS, tag);
    }
}
