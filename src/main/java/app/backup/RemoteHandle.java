/*
 * Remote service wrapper built on RemoteService2 that exposes its service's media transport
 * controls as a playback callback.
 */
package app.backup;

import android.content.Context;
import android.os.RemoteException;

public class RemoteHandle extends RemoteService2 {
    public RemoteHandle(Context context, TransferArgs hm) throws RemoteException {
        super(context, hm);
    }

    @Override
    public PlaybackCallback wrapService() {
        Object controls = MediaControllerBridge.getTransportControls(service);
        // When no transport controls are available, null is returned instead of a wrapper.
        return controls != null ? new UriBundleCallback(controls) : null;
    }
}
