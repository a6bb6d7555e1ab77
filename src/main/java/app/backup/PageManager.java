package app.backup;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.StatFs;

import com.ixvano.android.sdcardbackup.view.ManualExportMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The manual export: the items the user chooses on the settings screen, one {@link StateHolder} and worker each,
 * the SD card's capacity, and the run itself. The run exports the chosen items one after the other: the handler
 * hands each item to its worker (case 25), the worker reports to the item's {@link ExportTask3}, which moves on to
 * the next item ({@link #entryFor}) and, after the last one, to the result screen.
 */
public class PageManager extends ContextualView implements DataSource {
    public final ArrayList<ExportItem> items = new ArrayList<>();
    public final LinkedHashMap<ExportItem, StateHolder> holders = new LinkedHashMap<>();
    public final LinkedHashMap<ExportItem, ExportTask3> tasks = new LinkedHashMap<>();
    public final LinkedHashMap<ExportItem, Boolean> selected = new LinkedHashMap<>();
    public final ArrayList<ExportItem> prepared = new ArrayList<>();
    public final ArrayList<ExportItem> queue = new ArrayList<>();
    public final MessageDispatchHandler handler;
    public final Ledger ledger;
    public EventSink sink;
    public ExportItem currentItem;
    public EventType currentKind;
    public ExportItem cancelling;
    public FileKind2 outputKind;
    public boolean cancelled;
    public boolean running;
    public boolean reported;
    public long sessionStart;
    public long stepStart;
    public long stepEnd;
    public long durationSeconds;
    public long durationMillis;
    public long offset;
    public long groupId = -1L;

    public PageManager(ManualExportMainActivity activity, BackupMode mode) {
        super(activity.getApplicationContext(), mode);
        this.handler = new MessageDispatchHandler(this);
        this.ledger = new Ledger(new TimeScaler());
        StackHolder stack = StackHolder.getInstance();
        stack.invoke(7);
        for (ExportItem item : ItemRegistry.getRegistered()) {
            StateHolder holder = newHolder(this, item);
            if (holder == null) {
                continue;
            }
            holder.sourceRef = item;
            holder.primaryRef.session = new ExportTask3(this, item);
            items.add(item);
            holders.put(item, holder);
            tasks.put(item, (ExportTask3) holder.primaryRef.session);
            selected.put(item, false);
        }
    }

    /** Messages have three kinds in one worker; settings have their own store; every other item has one table.
     *  The automatic export (AutoExportManager) makes its holders here too. */
    static StateHolder newHolder(ContextualView host, ExportItem item) {
        switch (item) {
            case SMS:
            case MESSAGES:
            case MMS:
                return new LicenseState(host, item.name());
            case SETTINGS:
                return new AppSession(host, item.name());
            default:
                return ContentRecordSet.forKind(host.context, item, EventType.DEFAULT) == null ? null
                        : new StorageController(host, item.name(), host.config);
        }
    }

    private List<EventType> kindsOf(ExportItem item) {
        return holders.get(item).primaryRef.kinds();
    }

    private long selectedSize() {
        long size = 0L;
        for (ExportItem item : getSelectedItems()) {
            size += (Long) holders.get(item).invoke(20);
        }
        return size;
    }

    private StatFs card() {
        File dir = new File(StorageHelper2.ROOT);
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        return dir == null ? null : new StatFs(dir.getPath());
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 23:
                return cancelling;
            case 24: {
                ExportItem before = cancelling;
                cancelling = (ExportItem) args[0];
                return before;
            }
            case 25: {
                StateHolder holder = holders.get((ExportItem) args[0]);
                return holder == null ? null : holder.primaryRef;
            }
            case 26:
                return !cancelled;
            case 57:
                return currentKind;
            case 58:
                currentKind = (EventType) args[0];
                return null;
            case 59:
                return ledger;
            case 62:
                outputKind = (FileKind2) args[2];
                return null;
            case 63:
                writeHistory((ExportItem) args[0], (StateHolder) args[1]);
                return null;
            case 64:
                holders.get((ExportItem) args[0]).invoke(36, args[1]);
                return null;
            case 65:
                return stepEnd;
            case 66:
                stepEnd = (Long) args[0];
                return null;
            case 67:
                return cancelled;
            case 69:
                durationSeconds = (Long) args[0];
                return null;
            case 70:
                return stepStart;
            case 72:
                durationMillis = (Long) args[0];
                stepStart = stepEnd;
                return null;
            case 76:
                return sessionStart;
            case 77:
                return currentItem;
            case 79:
                return handler;
            case 80:
                return holders.get((ExportItem) args[0]);
            case 81:
                if (!prepared.contains((ExportItem) args[0])) {
                    prepared.add((ExportItem) args[0]);
                }
                return null;
            case 82:
                return sink;
            case 83:
                return reported;
            case 84:
                reported = (Boolean) args[0];
                return null;
            // The data source's calls.
            case 221: {
                boolean enabled = (Boolean) args[0];
                ExportItem item = (ExportItem) args[1];
                EventType kind = (EventType) args[2];
                StateHolder holder = holders.get(item);
                if (holder == null || (enabled && (Long) holder.invoke(19) == 0L)) {
                    return ResultCode3.UNAVAILABLE;
                }
                if (kind == null) {
                    selected.put(item, enabled);
                    for (EventType each : kindsOf(item)) {
                        holder.invoke(41, each, enabled);
                    }
                } else {
                    holder.invoke(41, kind, enabled);
                    selected.put(item, (Boolean) holder.invoke(29));
                }
                return getHeader();
            }
            case 457:
                release();
                return null;
            case 467:
                // The settings screen is ready: it hears again of the items already counted.
                refresh(this);
                return !running;
            case 593:
                // The screen attaches: the items are counted, those without a worker are done at once.
                sink = (EventSink) args[0];
                if (!running) {
                    reset();
                    for (ExportItem item : ItemRegistry.getRegistered()) {
                        if (!holders.containsKey(item)) {
                            handler.post(() -> sink.setStepVisible(item, false));
                        }
                    }
                }
                return null;
            case 5175:
                cancel();
                return null;
            default:
                return null;
        }
    }

    public static Object dispatch38(int code, Object... args) {
        return ((PageManager) args[0]).handle(code, java.util.Arrays.copyOfRange(args, 1, args.length));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return args[0] == null || (Boolean) holders.get(currentItem).invoke(17, args[0]);
            case 408:
                return Boolean.TRUE.equals(selected.get((ExportItem) args[0]));
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    // The run: started by isComplete (the settings screen's start), one item at a time.

    /** Starts the export of the chosen items; false when nothing is chosen or another operation runs. */
    @Override
    public boolean isComplete() {
        ArrayList<ExportItem> chosen = getSelectedItems();
        if (running || chosen.isEmpty()) {
            return false;
        }
        StackHolder stack = StackHolder.getInstance();
        if (!(Boolean) stack.invoke(9, SyncMode.MANUAL_EXPORT)) {
            return false;
        }
        running = true;
        cancelled = false;
        queue.clear();
        queue.addAll(chosen);
        sessionStart = System.currentTimeMillis();
        stepStart = sessionStart;
        for (ExportItem item : chosen) {
            for (EventType kind : kindsOf(item)) {
                ledger.invoke(29, item, kind);
                ledger.invoke(37, item, kind, Status2.PENDING);
            }
        }
        ContentValues group = new ContentValues();
        group.put(TextDecoder.decodeWithShift("", (short) (NoiseProvider.noise() ^ 0xffffb4cc)), sessionStart);
        group.put(TextUnmasker.decodeWithPair("", (short) (OffsetProvider.offset() ^ 0x3c11), (short) (OffsetProvider.offset() ^ 0x34b2)), 0);
        group.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x3956)), 1);
        Uri row = context.getContentResolver().insert(DataProvider.GROUP_URI, group);
        groupId = row == null ? -1L : Long.parseLong(row.getLastPathSegment());
        startService(ManualExportService.class);
        kindFor(this, queue.get(0));
        handler.sendMessage(handler.obtainMessage(1));
        return true;
    }

    /** Stops the run: the handler hands the current item's worker its cancel. */
    public void cancel() {
        if (!running || currentItem == null) {
            return;
        }
        cancelled = true;
        cancelling = currentItem;
        handler.sendMessage(handler.obtainMessage(1));
    }

    public void release() {
        for (StateHolder holder : holders.values()) {
            holder.primaryRef.release();
        }
        // The mode the run pushed (MANUAL_EXPORT over BALANCE) goes once it is over.
        StackHolder stack = StackHolder.getInstance();
        if (!running && stack.invoke(4) == SyncMode.MANUAL_EXPORT) {
            stack.invoke(6);
        }
        if (!running && stack.invoke(4) == SyncMode.BALANCE) {
            stack.invoke(6);
        }
    }

    /** One history row per finished item, under this run's group row. */
    private void writeHistory(ExportItem item, StateHolder holder) {
        if (groupId < 0) {
            return;
        }
        ResultCode3 result = (ResultCode3) holder.invoke(6);
        boolean success = result != ResultCode3.FAILURE && result != ResultCode3.ERROR && !cancelled;
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x1e5)), groupId);
        values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c41)), item.name());
        values.put(StringCipher.decodeWithMask("", (short) (NoiseProvider.noise() ^ 0xffffc6e8)), success ? 1 : 0);
        values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c42)), (Long) holder.invoke(19));
        values.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x2c43)), (Long) holder.invoke(20));
        context.getContentResolver().insert(DataProvider.HISTORY_URI, values);
        if (!success) {
            ContentValues failed = new ContentValues();
            failed.put(StringDecoder.decodeWithKey("", (short) (ShiftProvider.shift() ^ 0x3956)), 0);
            context.getContentResolver().update(DataProvider.GROUP_URI, failed, "_id = ?",
                    new String[]{String.valueOf(groupId)});
        }
    }

    // The settings screen's questions.

    @Override
    public void reset() {
        prepared.clear();
        for (StateHolder holder : holders.values()) {
            holder.primaryRef.dispatch(3100);
        }
    }

    @Override
    public ResultCode3 getHeader() {
        if (getSelectedItems().isEmpty()) {
            return ResultCode3.NOT_SELECTED;
        }
        if (!new StorageHelper2(context).isWritablePath(StorageHelper2.ROOT + "check")) {
            return ResultCode3.ACCESS_ERROR;
        }
        if (getOffset() > 0L) {
            return ResultCode3.MEMORY_OVERFLOW;
        }
        if (!(Boolean) dispatch(8)) {
            return ResultCode3.LOW_BATTERY;
        }
        return ResultCode3.READY;
    }

    @Override
    public RequestOptions resolve(ExportItem item) {
        StateHolder holder = holders.get(item);
        if (holder == null) {
            return new RequestOptions(item, false, false, 0L, 0L, 0L, 0L, false, ExportState.NONE, new ArrayList<>());
        }
        boolean ready = prepared.contains(item);
        ArrayList<BackupRecord2> kinds = new ArrayList<>();
        long count = 0L;
        long size = 0L;
        for (EventType kind : kindsOf(item)) {
            if (kind == EventType.DEFAULT) {
                continue;
            }
            boolean chosen = (Boolean) holder.invoke(17, kind);
            kinds.add(new BackupRecord2(kind, (Long) holder.invoke(13, kind), (Long) holder.invoke(16, kind),
                    chosen, ExportState.NONE));
            if (chosen) {
                count += (Long) holder.invoke(13, kind);
                size += (Long) holder.invoke(16, kind);
            }
        }
        return new RequestOptions(item, ready, ready, (Long) holder.invoke(23), (Long) holder.invoke(24), count, size,
                Boolean.TRUE.equals(selected.get(item)), ExportState.NONE, kinds);
    }

    @Override
    public long getCount() {
        StatFs card = card();
        return card == null ? 0L : card.getTotalBytes() - card.getAvailableBytes();
    }

    @Override
    public long getDuration() {
        StatFs card = card();
        return card == null ? 0L : card.getTotalBytes();
    }

    @Override
    public long getLength() {
        return selectedSize();
    }

    @Override
    public long getOffset() {
        StatFs card = card();
        long free = card == null ? 0L : card.getAvailableBytes();
        return Math.max(0L, selectedSize() - free);
    }

    /** Estimated seconds of the chosen items, or -1 before they are counted. */
    @Override
    public long getTimestamp() {
        TimeScaler scaler = new TimeScaler();
        long seconds = 0L;
        for (ExportItem item : getSelectedItems()) {
            if (!prepared.contains(item)) {
                return -1L;
            }
            for (EventType kind : kindsOf(item)) {
                seconds += scaler.computeLong(item, kind, (Long) holders.get(item).invoke(19), false);
            }
        }
        return seconds;
    }

    @Override
    public Ledger getTask() {
        return ledger;
    }

    @Override
    public boolean isClosed() {
        return cancelled;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public ArrayList<ExportItem> getItems() {
        return items;
    }

    public ArrayList<ExportItem> getSelectedItems() {
        ArrayList<ExportItem> chosen = new ArrayList<>();
        for (ExportItem item : items) {
            if (Boolean.TRUE.equals(selected.get(item))) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    public long getDurationSeconds() {
        return (System.currentTimeMillis() - sessionStart) / 1000L;
    }

    public void stopServiceOf(Class<?> serviceClass) {
        running = false;
        stopService(serviceClass);
    }

    // The accessors ExportTask3 uses by name.

    /** Moves on from the finished item: the next item's holder, or null after the last (and the current one when
     *  the run was cancelled, so that the handler hands out the cancel). */
    public static StateHolder entryFor(PageManager manager) {
        if (manager.cancelled) {
            return manager.holders.get(manager.currentItem);
        }
        manager.queue.remove(manager.currentItem);
        return manager.queue.isEmpty() ? null : manager.holders.get(manager.queue.get(0));
    }

    public static EventType getKeyOf(PageManager manager, StateHolder holder) {
        List<EventType> kinds = holder.primaryRef.kinds();
        return kinds.get(0) == EventType.DEFAULT ? null : kinds.get(0);
    }

    public static void kindFor(PageManager manager, ExportItem item) {
        manager.currentItem = item;
        manager.currentKind = item == null ? null : getKeyOf(manager, manager.holders.get(item));
    }

    public static void getItemOf(PageManager manager, ExportItem item) {
        manager.currentItem = item;
    }

    public static StateHolder getController(PageManager manager, ExportItem item) {
        return manager.holders.get(item);
    }

    public static Ledger getStore(PageManager manager) {
        return manager.ledger;
    }

    public static EventSink getConfig(PageManager manager) {
        return manager.sink;
    }

    public static Handler getHandler(PageManager manager) {
        return manager.handler;
    }

    public static ArrayList<ExportItem> listKinds(PageManager manager) {
        return manager.getSelectedItems();
    }

    public static ExportItem peekTask(PageManager manager) {
        return manager.currentItem;
    }

    public static EventType getSession(PageManager manager) {
        return manager.currentKind;
    }

    public static long getTotalBytes(PageManager manager) {
        return manager.selectedSize();
    }

    public static Long getProgressValue(PageManager manager) {
        long total = manager.selectedSize();
        return total == 0L ? 0L : Math.min(100L, manager.offset * 100L / total);
    }

    public static long getLastSyncTime(PageManager manager) {
        return manager.stepEnd;
    }

    public static void advanceOffset(PageManager manager, long bytes) {
        manager.offset += bytes;
    }

    public static void refresh(PageManager manager) {
        if (manager.sink != null) {
            for (ExportItem item : manager.prepared) {
                manager.sink.setStepVisible(item, true);
            }
        }
    }
}
