package app.backup;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import java.util.List;

/**
 * A controller callback in another process (the proxy side of MediaSessionStub2): each call is a one-way
 * transaction with MediaSessionStub2's code for it.
 */
public class ControllerProxy implements RemoteCallback {
    public final IBinder remote;

    public ControllerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(MediaSessionStub2.DESCRIPTOR);
        return data;
    }

    private void send(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onEvent(String event, Bundle extras) throws RemoteException {
        Parcel data = start();
        data.writeString(event);
        ParcelWriter.writeParcelable(data, extras, 0);
        send(MediaSessionStub2.TRANSACTION_onEvent, data);
    }

    @Override
    public void onStart() throws RemoteException {
        send(MediaSessionStub2.TRANSACTION_onStart, start());
    }

    @Override
    public void onUpdate(PlaybackStateCompat snapshot) throws RemoteException {
        Parcel data = start();
        ParcelWriter.writeParcelable(data, snapshot, 0);
        send(MediaSessionStub2.TRANSACTION_onStop, data);
    }

    @Override
    public void onResult(EventInfo info) throws RemoteException {
        Parcel data = start();
        ParcelWriter.writeParcelable(data, info, 0);
        send(MediaSessionStub2.TRANSACTION_onResult, data);
    }

    @Override
    public void onItems(List<SessionItem> items) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(items);
        send(MediaSessionStub2.TRANSACTION_onItems, data);
    }

    @Override
    public void onMessage(CharSequence text) throws RemoteException {
        Parcel data = start();
        if (text == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            TextUtils.writeToParcel(text, data, 0);
        }
        send(MediaSessionStub2.TRANSACTION_onMessage, data);
    }

    @Override
    public void onExtras(Bundle extras) throws RemoteException {
        Parcel data = start();
        ParcelWriter.writeParcelable(data, extras, 0);
        send(MediaSessionStub2.TRANSACTION_onExtras, data);
    }

    @Override
    public void onRequest(Dimensions dimensions) throws RemoteException {
        Parcel data = start();
        ParcelWriter.writeParcelable(data, dimensions, 0);
        send(MediaSessionStub2.TRANSACTION_onRequest, data);
    }

    @Override
    public void onProgress(int progress) throws RemoteException {
        Parcel data = start();
        data.writeInt(progress);
        send(MediaSessionStub2.TRANSACTION_onProgress, data);
    }

    @Override
    public void onEnabledChanged(boolean enabled) throws RemoteException {
        Parcel data = start();
        data.writeInt(enabled ? 1 : 0);
        send(MediaSessionStub2.TRANSACTION_onUpdate, data);
    }

    @Override
    public void onVisibilityChanged(boolean visible) throws RemoteException {
        Parcel data = start();
        data.writeInt(visible ? 1 : 0);
        send(MediaSessionStub2.TRANSACTION_onVisibilityChanged, data);
    }

    @Override
    public void onCode(int code) throws RemoteException {
        Parcel data = start();
        data.writeInt(code);
        send(MediaSessionStub2.TRANSACTION_onCode, data);
    }

    @Override
    public void onStop() throws RemoteException {
        send(MediaSessionStub2.TRANSACTION_onEnabledChanged, start());
    }
}
