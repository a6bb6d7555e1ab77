package app.backup;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The schedule-memo backup through the app's bound services instead of the library (BackupLibraryHelper's other
 * choice): the backup session (RemoteSessionInterface, bound by BackupServiceConnection5) runs the export, import,
 * count and size calls and reports to ExportEventForwarder; the status service (RemoteInterface, bound by
 * BoundServiceConnection) answers the app's status. It answers the same calls as ScheduleMemoBackupController.
 */
public class RemoteServiceBinder implements Dispatcher9 {

    public final Context context;

    public RemoteSessionInterface session = null;

    public final AtomicBoolean sessionBound = new AtomicBoolean(false);

    public volatile BackupProgressListener listener = null;

    public RemoteInterface statusService = null;

    public final AtomicBoolean statusBound = new AtomicBoolean(false);

    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public final ExportEventForwarder progressCallback = new ExportEventForwarder(this);

    public final BackupServiceConnection5 sessionConnection = new BackupServiceConnection5(this);

    public final BoundServiceConnection statusConnection = new BoundServiceConnection(this);

    public RemoteServiceBinder(Context context) {
        this.context = context;
        Intent status = new Intent();
        status.setClassName(ScheduleMemoBackupManager.SERVICE_PACKAGE, ScheduleMemoBackupManager.SERVICE_CLASS);
        context.bindService(status, statusConnection, Context.BIND_AUTO_CREATE);
        Intent backup = new Intent(RemoteSessionInterface.class.getName());
        backup.setPackage(ScheduleMemoBackupManager.SERVICE_PACKAGE);
        context.bindService(backup, sessionConnection, Context.BIND_AUTO_CREATE);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        RemoteServiceBinder binder = (RemoteServiceBinder) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return binder.session = (RemoteSessionInterface) args[1];
            case 4:
                return binder.sessionBound;
            case 5:
                return binder.listener;
            case 6:
                return binder.statusService = (RemoteInterface) args[1];
            case 7:
                return binder.statusBound;
        }
        return null;
    }

    public BackupProgressListener getBackupManagerListener() {
        return listener;
    }

    /** A call has ended (result, error, count or size reported): the session stops reporting to this binder. */
    public void handleCallback() {
        RemoteSessionInterface current = session;
        if (current != null) {
            try {
                current.unregisterListener(progressCallback);
            } catch (RemoteException e) {
                AppLog.error(ScheduleMemoBackupController.logTag, ScheduleMemoBackupController.logSuffix, e);
            }
        }
        inProgress.set(false);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 207:
                listener = (BackupProgressListener) args[0];
                return null;
            case 240:
                listener = null;
                handleCallback();
                if (sessionBound.getAndSet(false)) {
                    context.unbindService(sessionConnection);
                }
                if (statusBound.getAndSet(false)) {
                    context.unbindService(statusConnection);
                }
                return null;
            case 460:
            case 439:
            case 3341:
            case 3352:
                return start(code % (0x5404debf ^ SeedGenerator.seedInt()), args);
            case 4085: {
                RemoteSessionInterface current = session;
                if (current == null || !inProgress.get()) {
                    return false;
                }
                try {
                    current.cancel();
                    return true;
                } catch (RemoteException e) {
                    AppLog.error(ScheduleMemoBackupController.logTag, ScheduleMemoBackupController.logSuffix, e);
                    return false;
                }
            }
            case 5205:
                return inProgress.get();
            case 5216: {
                RemoteInterface current = statusService;
                if (current == null) {
                    return -1;
                }
                try {
                    return current.readStatus();
                } catch (RemoteException e) {
                    AppLog.error(ScheduleMemoBackupController.logTag, ScheduleMemoBackupController.logSuffix, e);
                    return -1;
                }
            }
        }
        return null;
    }

    /** Starts one of the session's calls (in the order the service declares them); true once the service has it. */
    private boolean start(int call, Object... args) {
        RemoteSessionInterface current = session;
        if (current == null) {
            return false;
        }
        try {
            current.registerListener(progressCallback);
            inProgress.set(true);
            switch (call) {
                case 460:
                    current.reset();
                    break;
                case 439:
                    current.setTagContent((String) args[0]);
                    break;
                case 3352:
                    current.updateState((String) args[0], (String) args[1], (String) args[2], (Integer) args[3]);
                    break;
                default:
                    current.pause();
                    break;
            }
            return true;
        } catch (RemoteException e) {
            AppLog.error(ScheduleMemoBackupController.logTag, ScheduleMemoBackupController.logSuffix, e);
            handleCallback();
            return false;
        }
    }
}
