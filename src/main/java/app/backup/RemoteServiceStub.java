package app.backup;

import android.os.IBinder;
import android.os.RemoteException;

public class RemoteServiceStub implements RemoteService {

    private Object dispatchStatus(int method, Object... args) {
        Integer status;
        switch (method % (0x5404debf ^ RuntimeKey.value())) {
            case 314:
                status = 0;
                break;
            case 755:
                status = null;
                break;
            default:
                return null;
        }
        return status;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchStatus(method, args);
    }

    @Override
    public int fetchCount() throws RemoteException {
        return (Integer) dispatchStatus(276632);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchStatus(168713);
    }
}
