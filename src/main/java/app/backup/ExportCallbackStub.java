/*
 * Listener implementation for export and import callbacks. Every callback, and asBinder, forwards
 * its arguments to one switch-based handler whose cases only cast arguments into locals. Each call
 * therefore returns null and has no effect beyond those casts.
 */
package app.backup;

import android.os.IBinder;
import android.os.RemoteException;

public class ExportCallbackStub implements Listener {
    private Object invoke(int message, Object... args) {
        // A code that matches no case takes default; the result is null in every case.
        switch (message % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 755:
            case 3842: {
                break;
            }
            case 3776: {
                int value = (int) args[0];
                break;
            }
            case 3784: {
                int value = (int) args[0];
                break;
            }
            case 3817: {
                int value = (int) args[0];
                break;
            }
            case 3884: {
                int value = (int) args[0];
                break;
            }
            case 3885: {
                // Size arrives boxed as a long; anything else in args[0] throws
                // ClassCastException.
                long dataSize = (long) args[0];
                break;
            }
            case 3886: {
                // Progress cases read two ints, progress and max, from the first two arguments.
                int progress = (int) args[0];
                int max = (int) args[1];
                break;
            }
            case 3887: {
                int progress = (int) args[0];
                int max = (int) args[1];
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Holds no state, so instances are interchangeable.
     */
    public ExportCallbackStub() {

    }

    @Override
    public IBinder asBinder() {
        // Returns whatever invoke returns, which is null on every path, so callers receive no
        // binder.
        return (IBinder) this.invoke(347507);
    }

    @Override
    public void onError(int errorType) throws RemoteException {
        this.invoke(393872, errorType);
    }

    @Override
    public void onExportCompleted(int result) throws RemoteException {
        this.invoke(236758, result);
    }

    @Override
    public void onImportCompleted(int result) throws RemoteException {
        this.invoke(144685, result);
    }

    @Override
    public void onListenerUnregistered() throws RemoteException {
        this.invoke(215144);
    }

    @Override
    public void onNotifyExportDocomoAccountDataCount(int count) throws RemoteException {
        this.invoke(469832, count);
    }

    @Override
    public void onNotifyExportDocomoAccountDataSize(long size) throws RemoteException {
        this.invoke(47229, size);
    }

    @Override
    public void onNotifyExportProgress(int progress, int total) throws RemoteException {
        this.invoke(507760, progress, total);
    }

    @Override
    public void onNotifyImportProgress(int progress, int total) throws RemoteException {
        this.invoke(133919, progress, total);
    }

    @Override
    public Object dispatch(int message, Object... args) {
        return invoke(message, args);
    }
}
