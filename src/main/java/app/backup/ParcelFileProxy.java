/*
 * Implements ParcelProvider by routing every method through one dispatcher. Every path of that
 * dispatcher returns null, so openParcelFile, openExportData and asBinder all yield null. The void
 * methods have no effect beyond the argument casts done inside the case reached.
 */
package app.backup;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public class ParcelFileProxy implements ParcelProvider {

	@Override
	public ParcelFileDescriptor openParcelFile(String uri, String perm, int mode) throws RemoteException {
		return (ParcelFileDescriptor)dispatch(238620, uri, perm, mode);
	}

	@Override
	public ParcelFileDescriptor openExportData(int spec, int mode) throws RemoteException {
		return (ParcelFileDescriptor)dispatch(347111, spec, mode);
	}

	@Override
	public Object invoke(int method, Object ... params) {
		return dispatch(method, params);
	}

	/**
	 * Which case a code reaches depends on the seed. A case that reads more params than the caller
	 * passed throws ArrayIndexOutOfBoundsException, and a type mismatch throws ClassCastException.
	 */
	private Object dispatch(int method, Object ... params) {
		// Every handler only checks its arguments; none of them produces a result.
		switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 5358:
			case 864:
			case 755:
				break;
			case 2853: {
				Listener listener = (Listener)params[0];
				break;
			}
			case 359: {
				int spec = ((Integer)params[0]).intValue();
				int mode = ((Integer)params[1]).intValue();
				break;
			}
			case 326: {
				Listener listener = (Listener)params[0];
				break;
			}
			case 378: {
				int mode = ((Integer)params[0]).intValue();
				break;
			}
			case 228: {
				String uri = (String)params[0];
				String perm = (String)params[1];
				int mode = ((Integer)params[2]).intValue();
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void registerListener(Listener listener) throws RemoteException {
		dispatch(200792, listener);
	}

	@Override
	public IBinder asBinder() {
		// Always null, so anything that needs a real binder from this object gets none.
		return (IBinder)dispatch(201221);
	}

	@Override
	public void unregisterListener(Listener listener) throws RemoteException {
		dispatch(62451, listener);
	}

	@Override
	public void setMode(int mode) throws RemoteException {
		dispatch(450072, mode);
	}

	@Override
	public void startExport() throws RemoteException {
		dispatch(411708);
	}

	@Override
	public void cancel() throws RemoteException {
		dispatch(33372);
	}
}
