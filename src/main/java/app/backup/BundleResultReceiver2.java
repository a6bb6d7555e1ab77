/*
 * Delivers a result code and a Bundle either inside the process or across it. A locally built
 * instance posts to its Handler or calls onResult directly. An instance rebuilt from a Parcel
 * forwards the result through the RemoteCommands proxy read from the binder.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BundleResultReceiver2 implements Parcelable {

	public static final Parcelable.Creator<BundleResultReceiver2> CREATOR = new ServiceReceiverCreator();

	public final boolean isLocal;
	public final Handler handler;
	
	public RemoteCommands remote;
	
	public BundleResultReceiver2(Handler handler) {
		this.isLocal = true;
		this.handler = handler;
	}
	
	public BundleResultReceiver2(Parcel in) {
		this.isLocal = false;
		this.handler = null;
		remote = ServiceStub.asInterface(in.readStrongBinder());
	}
	
	/**
	 * Empty here; local delivery has an effect only when a subclass overrides it.
	 */
	public void onResult(int resultCode, Bundle resultData) {}
	
	public void sendResult(int resultCode, Bundle resultData) {
		if (isLocal) {
			if (handler != null) {
				handler.post(new CallbackRunnable(this, resultCode, resultData));
			} else {
				onResult(resultCode, resultData);
			}
		} else if (remote != null) {
			try {
				// A RemoteException is swallowed, so the result is silently lost when the other
				// side is gone.
				remote.sendCommand(resultCode, resultData);
			} catch (RemoteException re) {}
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		synchronized (this) {
			// Lazily wrap this receiver in a binder so it can cross processes.
			if (remote == null) {
				// Synchronized so that concurrent writes share one wrapper; isLocal stays true, so
				// local sendResult still uses the handler path and never this wrapper.
				remote = new BundleResultReceiver(this);
			}
			dest.writeStrongBinder(remote.asBinder());
		}
	}
}
