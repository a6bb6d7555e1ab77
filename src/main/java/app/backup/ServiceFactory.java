/*
 * RemoteHandle subclass whose wrapService asks MediaControllerBridge for transport controls of the
 * inherited service and wraps a non-null result in MediaSessionCallbackWrapper, returning null
 * otherwise.
 */
package app.backup;

import android.content.Context;
import android.os.RemoteException;

public class ServiceFactory extends RemoteHandle {

    public ServiceFactory(Context context, TransferArgs callback) throws RemoteException {
        super(context, callback);
    }

    // ===== SERVICE =====

    @Override
    public PlaybackCallback wrapService() {
        Object context = MediaControllerBridge.getTransportControls(this.service);
        if (context != null) {
            return new MediaSessionCallbackWrapper(context);
        }
        return null;
    }
}
