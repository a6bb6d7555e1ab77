package app.backup;

import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;

import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoAppStatusCallback;
import com.ixvano.android.schedulememobackuplibrary.ScheduleMemoBackupManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The automatic-export schedules of the schedule screens (shared through ActivityBase.sharedManager): the stored
 * schedules, the one being edited, the checks the data selection screen asks for and the listeners it registers.
 * AutoExportReceiver re-arms the stored schedules through it.
 */
public class ModuleManager extends BackupStateManager {
    public final ArrayList<ConfigStore2> items;
    /** The schedule being edited on the setting and data selection screens. */
    public ConfigStore2 current = null;
    public final ArrayList<ParseListener> listeners = new ArrayList<>();
    /** Last known state of the schedule & memo app (PENDING until it answered). */
    public ImportStatus memoStatus = ImportStatus.PENDING;
    /** Last known state of the RCS partner, as it reported it (null until then). */
    public Object rcsState = null;

    public ModuleManager(Context context, BackupMode mode) {
        super(context, mode);
        items = RecordStore2.getAll(context);
    }

    public ArrayList<ConfigStore2> getItems() {
        return items;
    }

    /** The storage the user granted for the backups (the persisted document tree), or "" when there is none. */
    public String getExportTarget() {
        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        return permissions.isEmpty() ? "" : permissions.get(0).getUri().toString();
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 23:
                return ((ModuleManager) args[0]).listeners;
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 20: {
                // re-arm the stored schedules (boot, update, clock change)
                String action = (String) args[0];
                AppLog.debug(getClass().getSimpleName(), action);
                SyncScheduler.dispatch(146289, context);
                Cursor cursor = (Cursor) RecordStore2.dispatch(222156, context);
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        SyncScheduler.dispatch(298001, cursor, context);
                    }
                    cursor.close();
                }
                return null;
            }
            case 322: {
                // the social item may be chosen by one schedule only
                for (ConfigStore2 config : items) {
                    if (config != current && (Boolean) config.invoke(5, ExportItem.SOCIAL, null)) {
                        return false;
                    }
                }
                return true;
            }
            case 366:
                current = (ConfigStore2) args[0];
                return null;
            case 389:
                if (!listeners.contains((ParseListener) args[0])) {
                    listeners.add((ParseListener) args[0]);
                }
                return null;
            case 404:
                return memoStatus;
            case 421:
                // the RCS partner reports through the registered listeners
                return handle(389, args[0]);
            case 437: {
                // false when another schedule runs at the same time
                ConfigStore2 config = (ConfigStore2) args[0];
                int id = (Integer) args[1];
                for (ConfigStore2 other : items) {
                    if ((Integer) other.invoke(6) != id && other.cycleType == config.cycleType
                            && other.hour == config.hour && other.minute == config.minute
                            && (config.cycleType != CycleType.MONTHLY || other.dayOfMonth == config.dayOfMonth)
                            && (config.cycleType != CycleType.WEEKLY || java.util.Arrays.equals(other.days, config.days))) {
                        return false;
                    }
                }
                return true;
            }
            case 457:
                listeners.clear();
                current = null;
                return null;
            case 549:
                // removes the stored schedule and re-arms the others
                SyncScheduler.dispatch(319666, context, (Integer) ((ConfigStore2) args[0]).invoke(6));
                return null;
            case 552:
                return rcsState;
            case 882: {
                ParseListener listener = (ParseListener) args[0];
                handle(389, listener);
                new ScheduleMemoBackupManager(context).getScheduleMemoAppStatus(new ScheduleMemoAppStatusCallback() {
                    @Override
                    public Object invoke(int code, Object... values) {
                        onScheduleMemoAppStatus((Integer) values[0]);
                        return null;
                    }

                    @Override
                    public void onScheduleMemoAppStatus(int status) {
                        memoStatus = status < 0 ? ImportStatus.DISABLED_CODE_7 : ImportStatus.AVAILABLE;
                        for (ParseListener each : new ArrayList<>(listeners)) {
                            each.visitTag(memoStatus);
                        }
                    }
                });
                return null;
            }
            case 3323:
                return current;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }
}
