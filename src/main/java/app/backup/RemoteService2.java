package app.backup;

import android.content.Context;
import android.os.RemoteException;

/** A controller of a session over the framework's MediaController (API 21 on); its subclasses give the controls. */
public abstract class RemoteService2 {

    public final Object service;

    public RemoteService2(Context context, TransferArgs token) throws RemoteException {
        this.service = MediaControllerBridge.createController(context, token.getTarget());
    }

    /** The transport controls of this controller's session, or null when the framework gives none. */
    public abstract PlaybackCallback wrapService();
}
