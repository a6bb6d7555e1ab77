package app.backup;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.ixvano.android.sdcardbackup.view.AutoExportResultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * The run of one automatic-export schedule (one at a time, see {@link #dispatch2} case 84): the schedule's items,
 * one {@link StateHolder} and worker each, whose session is the item's {@link AutoExportController}. The items are
 * exported one after the other (the controllers' handlers start each worker, case 74); the last one ends the run
 * (case 75), which re-arms the schedule and lets the waiting {@link AutoExportWorker} go.
 */
public class AutoExportManager extends ContextualView {
    public static AutoExportManager instance;

    public final BackupMode backupMode;
    public final ArrayList<ExportItem> targets = new ArrayList<>();
    public final LinkedHashMap<ExportItem, StateHolder> holders = new LinkedHashMap<>();
    public final LinkedHashMap<ExportItem, AutoExportController> controllers = new LinkedHashMap<>();
    public final HashMap<ExportItem, Long> doneCounts = new HashMap<>();
    public final HashSet<ExportItem> finished = new HashSet<>();
    public ConfigStore2 schedule;
    /** The schedule's row, kept to re-arm it when the run ends. */
    public Cursor scheduleCursor;
    public EventSink sink;
    public Runnable finishListener;
    public ExportItem currentItem;
    public EventType currentStep;
    public ExportItem cancelItem;
    public boolean canceling;
    public boolean running;
    public long startSeconds;
    public long endSeconds;
    public long grandTotal;
    public long itemTotal;
    /** Start and bytes of the window the remaining time is estimated over. */
    public long windowStart;
    public long windowBytes;
    public long groupId = -1L;

    public AutoExportManager(Context context, BackupMode mode) {
        super(context.getApplicationContext(), mode);
        this.backupMode = mode;
    }

    public ArrayList<ExportItem> getTargets() {
        return targets;
    }

    public ArrayList<ExportItem> getItems() {
        return targets;
    }

    public boolean isCanceling() {
        return canceling;
    }

    private long totalBytes() {
        long total = 0L;
        for (StateHolder holder : holders.values()) {
            total += (Long) holder.invoke(20);
        }
        return total;
    }

    /** Re-arms the schedule of the given row (the next run is one WorkManager request). */
    private void rearm(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            SyncScheduler.dispatch(298001, cursor, context);
        }
    }

    /** A run that cannot take place now: its failure notification, and the schedule's next run. */
    public void exportData(int serverId, Context context, ResultCode3 code, boolean finish) {
        String reason = (String) AppCheck.invoke2(238421, context, true, code);
        String text = context.getString(com.ixvano.android.sdcardbackup.R.string.disp_notification_auto_export_failure, reason);
        dispatch(16, context.getString(com.ixvano.android.sdcardbackup.R.string.disp_notification_auto_export_failure_ticker),
                text, text, null);
        Cursor cursor = RecordStore2.query(context, serverId);
        rearm(cursor);
        if (cursor != null) {
            cursor.close();
        }
        if (finish && finishListener != null) {
            finishListener.run();
        }
    }

    /** The result notification, which opens the result screen, when the run ends without its screen in front. */
    public static void restoreState(AutoExportManager manager, Bundle bundle, String ticker, String text, String bigText) {
        Intent intent = new Intent(manager.context, AutoExportResultActivity.class);
        intent.putExtra(BackupUtils.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xef7)), bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(manager.context, 2, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.dispatch(16, ticker, text, bigText, contentIntent);
    }

    /** Starts the run of the schedule serverId: its items, their holders and controllers, the first item. */
    private void start(int serverId) {
        scheduleCursor = RecordStore2.query(context, serverId);
        schedule = new ConfigStore2();
        schedule.invoke(14, serverId);
        if (scheduleCursor != null && scheduleCursor.moveToFirst()) {
            RecordStore2.dispatch(482213, scheduleCursor, schedule);
        }
        for (ExportItem item : ExportItem.values()) {
            if (!schedule.selection.containsKey(item)) {
                continue;
            }
            StateHolder holder = PageManager.newHolder(this, item);
            if (holder == null) {
                continue;
            }
            holder.sourceRef = item;
            AutoExportController controller = new AutoExportController(this, item);
            holder.primaryRef.session = controller;
            for (EventType kind : holder.primaryRef.kinds()) {
                holder.invoke(41, kind, (Boolean) schedule.invoke(5, item, kind == EventType.DEFAULT ? null : kind));
            }
            targets.add(item);
            holders.put(item, holder);
            controllers.put(item, controller);
        }
        StackHolder.getInstance().invoke(9, SyncMode.SYNCHRONIZE);
        running = true;
        startSeconds = System.currentTimeMillis() / 1000L;
        windowStart = System.currentTimeMillis();
        ContentValues group = new ContentValues();
        group.put(TextDecoder.decodeWithShift("", (short) (NoiseProvider.noise() ^ 0xffffb4cc)), System.currentTimeMillis());
        group.put(TextUnmasker.decodeWithPair("", (short) (OffsetProvider.offset() ^ 0x3c11), (short) (OffsetProvider.offset() ^ 0x34b2)), 1);
        group.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x3956)), 1);
        Uri row = context.getContentResolver().insert(DataProvider.GROUP_URI, group);
        groupId = row == null ? -1L : Long.parseLong(row.getLastPathSegment());
        if (targets.isEmpty()) {
            handle(75);
            return;
        }
        currentItem = targets.get(0);
        Handler handler = (Handler) AutoExportController.readField(4, controllers.get(currentItem));
        handler.sendMessage(handler.obtainMessage(1, currentItem));
    }

    private Object handle(int op, Object... args) {
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 20:
                return args[0] == null || (Boolean) schedule.invoke(5, currentItem, args[0]);
            case 23:
                return grandTotal;
            case 24: {
                // not agreed to the terms: the notice, and the schedule's next run
                Context from = (Context) args[0];
                dispatch(12, from);
                Cursor cursor = RecordStore2.query(from, (Integer) args[1]);
                rearm(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            case 25:
                start((Integer) args[2]);
                return null;
            case 26:
                finishListener = (Runnable) args[0];
                return null;
            case 58:
                return holders.get((ExportItem) args[0]);
            case 59:
                return new ArrayList<>(holders.values());
            case 60:
                return currentStep;
            case 61:
                return currentStep = (EventType) args[0];
            case 62:
                return targets;
            case 63:
                return grandTotal = (Long) args[0];
            case 64:
                doneCounts.put(currentItem, (Long) args[0]);
                return itemTotal = (Long) args[0];
            case 65: {
                // one history row per exported kind of the item
                ExportItem item = (ExportItem) args[0];
                StateHolder holder = (StateHolder) args[1];
                Object kind = args[2];
                if (groupId < 0) {
                    return null;
                }
                ResultCode3 result = (ResultCode3) holder.invoke(6);
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x1e5)), groupId);
                values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c41)), kind == null ? item.name() : kind.toString());
                values.put(StringCipher.decodeWithMask("", (short) (NoiseProvider.noise() ^ 0xffffc6e8)), result == ResultCode3.SUCCESS ? 1 : 0);
                values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c42)), (Long) holder.invoke(19));
                values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c43)), (Long) holder.invoke(20));
                context.getContentResolver().insert(DataProvider.HISTORY_URI, values);
                if (result != ResultCode3.SUCCESS) {
                    ContentValues failed = new ContentValues();
                    failed.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x3956)), 0);
                    context.getContentResolver().update(DataProvider.GROUP_URI, failed, "_id = ?",
                            new String[]{String.valueOf(groupId)});
                }
                return null;
            }
            case 66:
                return endSeconds = (Long) args[0];
            case 67: {
                // the finished item's successor, or null after the last (or when the run is cancelled)
                finished.add(currentItem);
                int next = targets.indexOf(currentItem) + 1;
                return canceling || next >= targets.size() ? null : holders.get(targets.get(next));
            }
            case 68:
                return startSeconds;
            case 69:
                return scheduleCursor;
            case 71:
                return cancelItem;
            case 72:
                return canceling = (Boolean) args[0];
            case 73: {
                ExportItem before = cancelItem;
                cancelItem = (ExportItem) args[0];
                return before;
            }
            case 74: {
                StateHolder holder = holders.get((ExportItem) args[0]);
                return holder == null ? null : holder.primaryRef;
            }
            case 75: {
                // the run ends: the stack back to idle, the worker let go
                running = false;
                StackHolder.getInstance().invoke(6);
                if (scheduleCursor != null) {
                    scheduleCursor.close();
                    scheduleCursor = null;
                }
                if (finishListener != null) {
                    finishListener.run();
                }
                return null;
            }
            case 76:
                return sink;
            case 77:
                return currentItem;
            case 78:
                return currentItem = (ExportItem) args[0];
            case 79:
                return canceling;
            case 296:
                // a screen that comes back shows the running item again
                if (sink != null && running && currentItem != null) {
                    sink.setStepVisible(currentItem, true);
                }
                return null;
            case 327:
                return grandTotal - windowBytes;
            case 408:
                return finished.contains((ExportItem) args[0]);
            case 442:
                return windowStart;
            case 457: {
                for (StateHolder holder : holders.values()) {
                    holder.primaryRef.release();
                }
                holders.clear();
                controllers.clear();
                sink = null;
                if (instance == this) {
                    instance = null;
                }
                return null;
            }
            case 504: {
                Long done = doneCounts.get((ExportItem) args[0]);
                return done == null ? 0L : done;
            }
            case 569: {
                StateHolder holder = holders.get((ExportItem) args[0]);
                return holder == null ? 0L : (Long) holder.invoke(22);
            }
            case 593:
            case 793:
                sink = args[0] instanceof EventSink ? (EventSink) args[0] : null;
                return null;
            case 843:
                return totalBytes();
            case 1326:
                windowBytes = grandTotal;
                return null;
            case 3327:
                sink = null;
                return null;
            case 3567: {
                long total = (Long) handle(569, args[0]);
                return total == 0L ? 0L : Math.min(100L, (Long) handle(504, args[0]) * 100L / total);
            }
            case 3569:
                windowStart = System.currentTimeMillis();
                return null;
            case 5175: {
                // cancel: the current item's handler hands its worker the cancel
                if (!running || currentItem == null) {
                    return null;
                }
                canceling = true;
                cancelItem = currentItem;
                Handler handler = (Handler) AutoExportController.readField(4, controllers.get(currentItem));
                handler.sendMessage(handler.obtainMessage(1, currentItem));
                return null;
            }
            case 5417:
                return currentItem;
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

    /** Static calls: 84 the running manager (or null), 92 the manager, made for the given context and mode. */
    public static Object dispatch2(int op, Object... args) {
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 84:
                return instance;
            case 92:
                if (instance == null) {
                    instance = new AutoExportManager((Context) args[0], (BackupMode) args[1]);
                }
                return instance;
            default:
                return ((AutoExportManager) args[0]).handle(code, java.util.Arrays.copyOfRange(args, 1, args.length));
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        return dispatch2(op, args);
    }

    public static Object access(int op, Object... args) {
        return dispatch2(op, args);
    }
}
