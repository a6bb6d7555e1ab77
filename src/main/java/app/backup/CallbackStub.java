/*
 * Callback stub whose constructor hands the given ServiceCallback to CallbackStub2, while every
 * overridden callback method throws AssertionError instead of handling the event.
 */
package app.backup;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public class CallbackStub extends CallbackStub2 {

    // ===== CONSTRUCTOR =====

    public CallbackStub(ServiceCallback callback) {
        super(callback);
    }

    // ===== CALLBACK METHODS =====

    @Override
    public void onMessage(CharSequence charSequence) throws RemoteException {
        // AssertionError is an Error, so it passes the declared throws RemoteException clause and
        // is not caught by handlers for RemoteException or Exception.
        throw new AssertionError();
    }

    @Override
    public void onResult(EventInfo eventInfo) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void onRequest(Dimensions dimensions) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void onItems(List<SessionItem> list) throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void onStop() throws RemoteException {
        throw new AssertionError();
    }

    @Override
    public void onExtras(Bundle bundle) throws RemoteException {
        throw new AssertionError();
    }
}
