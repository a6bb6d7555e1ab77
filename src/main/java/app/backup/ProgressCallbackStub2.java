/*
 * ProgressCallback implementation whose callbacks each pass a fixed selector and their arguments
 * into dispatch. dispatch reduces the selector modulo a runtime value, and each matched case only
 * unboxes its arguments. Apart from a ClassCastException or NullPointerException on a mistyped or
 * null argument, no callback has an effect, and every path returns null.
 */
package app.backup;

import android.os.IBinder;
import android.os.RemoteException;

public class ProgressCallbackStub2 implements ProgressCallback {

	public Object dispatch(int n, Object... args)
	{
		switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 755:
				break;
			// Unboxing throws if args[0] is null or not an Integer, so the boxed type must match
			// what the case expects.
			case 3776: {
				((Integer) args[0]).intValue();
				break;
			}
			case 3784: {
				((Integer) args[0]).intValue();
				break;
			}
			case 3817: {
				((Integer) args[0]).intValue();
				break;
			}
			case 3884: {
				((Integer) args[0]).intValue();
				break;
			}
			// This case and case 5000 expect a Long first; a boxed Integer there fails the cast.
			case 3885: {
				((Long) args[0]).longValue();
				break;
			}
			case 3886: {
				((Integer) args[0]).intValue();
				((Integer) args[1]).intValue();
				break;
			}
			case 3887: {
				((Integer) args[0]).intValue();
				((Integer) args[1]).intValue();
				break;
			}
			case 5000: {
				((Long) args[0]).longValue();
				((Integer) args[1]).intValue();
				break;
			}
			default:
				return null;
		}
		return null;
	}


	public Object invoke(int ordinal, Object... params)
	{
		return dispatch(ordinal, params);
	}
	/**
	 * dispatch returns null on every path, so asBinder yields null.
	 */
	@Override
	public IBinder asBinder() {
		return (IBinder)dispatch(320417);
	}




	@Override
	public void onError(final int code) throws RemoteException {
		dispatch(14612, code);
	}




	@Override
	public void onExportCompleted(final int code) throws RemoteException {
		dispatch(388462, code);
	}




	@Override
	public void onImportCompleted(final int code) throws RemoteException {
		dispatch(253045, code);
	}




	@Override
	public void onNotifyExportDocomoAccountDataCount(final int count) throws RemoteException {
		dispatch(496922, count);
	}



	@Override
	public void onNotifyExportDocomoAccountDataSize(final long size) throws RemoteException {
		dispatch(63483, size);
	}




	@Override
	public void onNotifyExportProgress(final int progress, final int size) throws RemoteException {
		dispatch(112246, progress, size);
	}




	@Override
	public void onNotifyImportProgress(final int progress, final int size) throws RemoteException {
		dispatch(323549, progress, size);
	}




	@Override
	public void onNotifyExportTotals(final long size, final int code) throws RemoteException {
		dispatch(389678, size, code);
	}




}
