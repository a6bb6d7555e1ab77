package app.backup;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The import: reads back what the export wrote to the SD card. Each item the import screens list
 * ({@link TypeRegistry#getAllTypes}) has the worker the export uses
 * ({@link PageManager#newHolder}); opening the screen lists the item's backups on the card ({@link BackupScanThread2},
 * case 600), the settings screen shows them through one {@link SimSession} per item, and the start (case 4303) runs
 * the chosen items one after the other ({@link BackupManager2}, one {@link ImportController} each), each kind added
 * to or replacing the data on the device as the item's save method says. Progress and results go to the
 * {@link Ledger} the progress screen reads, and the end to the import screen (the result bundle).
 */
public class ImportEngine extends ContextualView implements BackupEngine, ProgressListener, TaskFinishListener {
    public final ArrayList<ExportItem> items = new ArrayList<>();
    public final LinkedHashMap<ExportItem, StateHolder> holders = new LinkedHashMap<>();
    public final HashMap<ExportItem, SimSession> sessions = new HashMap<>();
    public final HashMap<ExportItem, ItemListener> listeners = new HashMap<>();
    public final HashMap<ExportItem, ResultCode3> results = new HashMap<>();
    public final ArrayList<ExportItem> loaded = new ArrayList<>();
    public final ArrayList<ExportItem> finished = new ArrayList<>();
    public final Ledger ledger = new Ledger(new TimeScaler());
    public final BackupManager2 manager = new BackupManager2(this, this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Callbacks callbacks;
    public TaskCallback2 taskCallback;
    public AccountModel accountModel;
    public ResultHandler resultHandler;
    public boolean loading;
    public boolean running;
    public boolean cancelled;
    public long startTime;
    public long endTime;

    public ImportEngine(Context context, BackupMode mode) {
        super(context.getApplicationContext(), mode);
        for (ExportItem item : TypeRegistry.getAllTypes()) {
            StateHolder holder = PageManager.newHolder(this, item);
            items.add(item);
            listeners.put(item, new ItemListener(item));
            sessions.put(item, new SimSession(item, null, holder == null ? Fallback.UNSUPPORTED : Fallback.DEFAULT,
                    new ArrayList<>()));
            if (holder != null) {
                holders.put(item, holder);
            }
        }
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public TransferListener listenerOf(ExportItem item) {
        return listeners.get(item);
    }

    private AbstractTransferWorker workerOf(ExportItem item) {
        StateHolder holder = holders.get(item);
        return holder == null ? null : holder.primaryRef;
    }

    // Loading: the backups of every item on the card.

    /** Lists each item's backups on the card; false while a listing or an import runs. */
    private boolean load() {
        if (loading || running) {
            return false;
        }
        loading = true;
        loaded.clear();
        for (ExportItem item : items) {
            AbstractTransferWorker worker = workerOf(item);
            if (worker == null) {
                // a kind of data no table holds on this device: nothing to read back
                onLoaded(item, null, null);
                continue;
            }
            worker.cancelled = false;
            worker.connected = false;
            worker.callback = listeners.get(item);
            worker.worker = new BackupScanThread2(worker);
            worker.worker.start();
        }
        return true;
    }

    /** An item's listing is over: its backups are readable, the newest one of each kind is chosen. */
    private void onLoaded(ExportItem item, FileCache catalog, ResultCode3 result) {
        if (loaded.contains(item)) {
            return;
        }
        loaded.add(item);
        AbstractTransferWorker worker = workerOf(item);
        if (worker == null) {
            report(item);
            loading = loaded.size() < items.size();
            return;
        }
        if (catalog != null && worker.kinds().contains(EventType.DEFAULT) && catalog.indexByKey.containsKey(EventType.DEFAULT)) {
            // an item without kinds is addressed as a whole (EventType.ALL)
            catalog.indexByKey.remove(EventType.DEFAULT);
            catalog.indexByKey.put(EventType.ALL, -1);
        }
        int count = catalog == null ? 0 : (Integer) catalog.invoke(9);
        ArrayList<MessageLogger> entries = new ArrayList<>();
        if (count > 0) {
            catalog.invoke(45);
            for (EventType kind : worker.kinds()) {
                EventType key = kind == EventType.DEFAULT ? null : kind;
                int newest = -1;
                for (int position = 0; position < count; position++) {
                    File[] files = (File[]) catalog.invoke(18, position, key);
                    if (files != null && files.length > 0) {
                        catalog.invoke(35, position, key, SlotState.READY);
                        catalog.invoke(34, position, key, true);
                        catalog.invoke(36, position, key, isEncrypted(files[0]));
                        if (newest < 0) {
                            newest = position;
                        }
                    }
                }
                if (newest >= 0) {
                    catalog.invoke(44, key, newest);
                } else if (key != null) {
                    entries.add(new MessageLogger(kind, Fallback.NO_DATA));
                }
            }
        }
        Fallback fallback = result != null && result != ResultCode3.SUCCESS ? Fallback.OTHER_ERROR
                : count > 0 ? Fallback.DEFAULT : Fallback.NO_DATA;
        sessions.put(item, new SimSession(item, catalog, fallback, entries));
        report(item);
        loading = loaded.size() < items.size();
    }

    /** Tells the settings screen that an item's listing is over: its backups, or that it has none. */
    private void report(ExportItem item) {
        if (callbacks == null) {
            return;
        }
        FileCache catalog = sessions.get(item).state;
        if (catalog != null && (Integer) catalog.invoke(9) > 0) {
            callbacks.onFileProgress(item, -1, new HashMap<>());
        } else {
            callbacks.onItemError(item, workerOf(item) == null ? ResultCode3.UNAVAILABLE : ResultCode3.NONE);
        }
    }

    /** What the export writes without a password is plain XML; a backup that is not was written encrypted. */
    private static boolean isEncrypted(File file) {
        try (InputStream in = new FileInputStream(file)) {
            int first = in.read();
            while (first == ' ' || first == '\t' || first == '\r' || first == '\n') {
                first = in.read();
            }
            return first != '<';
        } catch (IOException e) {
            return false;
        }
    }

    // The run.

    /** Starts the import of the chosen items; false when nothing is chosen or another operation runs. */
    private boolean start() {
        ArrayList<ExportItem> chosen = getItems();
        if (running || loading || chosen.isEmpty()) {
            return false;
        }
        // the import's mode on the stack tells the screens that it runs
        if (!(Boolean) StackHolder.getInstance().invoke(9, SyncMode.IMPORT)) {
            return false;
        }
        running = true;
        cancelled = false;
        results.clear();
        finished.clear();
        startTime = System.currentTimeMillis();
        HashMap<ExportItem, ImportController> controllers = new HashMap<>();
        for (ExportItem item : chosen) {
            controllers.put(item, new ImportController(this, manager, item, workerOf(item)));
            FileCache catalog = sessions.get(item).state;
            for (EventType kind : chosenKinds(item)) {
                EventType key = kind == EventType.DEFAULT ? null : kind;
                ledger.invoke(29, item, kind);
                ledger.invoke(33, item, kind, (Long) catalog.invoke(8, catalog.invoke(26, key), key));
                ledger.invoke(37, item, kind, Status2.PENDING);
            }
        }
        startService(ImportNotificationService.class);
        manager.start(chosen, controllers);
        // the confirm screen hears that the import runs once it has asked for it (it then shows the progress)
        post(() -> {
            if (callbacks != null) {
                callbacks.onFinished();
            }
        });
        return true;
    }

    /** The kinds of an item that are chosen for the import, each with its backup. */
    private List<EventType> chosenKinds(ExportItem item) {
        ArrayList<EventType> kinds = new ArrayList<>();
        FileCache catalog = sessions.get(item).state;
        if (catalog == null || workerOf(item) == null) {
            return kinds;
        }
        for (EventType kind : workerOf(item).kinds()) {
            EventType key = kind == EventType.DEFAULT ? null : kind;
            int position = (Integer) catalog.invoke(26, key);
            if (position >= 0 && (Boolean) catalog.invoke(24, position, key)) {
                kinds.add(kind);
            }
        }
        return kinds;
    }

    private void cancel() {
        if (running) {
            cancelled = true;
            ledger.invoke(32, true);
            manager.cancel();
        }
    }

    /** The end of the run: the result of each item for the result screen. */
    @Override
    public void onFinished() {
        running = false;
        endTime = System.currentTimeMillis();
        StackHolder.getInstance().invoke(6);
        stopService(ImportNotificationService.class);
        Bundle bundle = new Bundle();
        for (ExportItem item : manager.items) {
            ResultCode3 result = results.containsKey(item) ? results.get(item)
                    : cancelled ? ResultCode3.CANCELED : ResultCode3.FAILED;
            long total = 0L;
            for (EventType kind : chosenKinds(item)) {
                total += (Long) ledger.invoke(19, item, kind);
            }
            String[] row = new String[7];
            row[0] = result == ResultCode3.SUCCESS ? "" : result.name();
            row[1] = result == ResultCode3.SUCCESS ? null : result.name();
            row[4] = Long.toString(total);
            row[5] = Long.toString(total);
            bundle.putStringArray((String) AppCheck.invoke2(411817, item), row);
        }
        if (callbacks != null) {
            callbacks.onSaveState(bundle);
        }
    }

    /** The progress of the item being imported: more records in its current kind. */
    @Override
    public void onStepChanged(int count) {
        if (manager.current < 0 || manager.current >= manager.items.size()) {
            return;
        }
        ExportItem item = manager.items.get(manager.current);
        EventType kind = workerOf(item).currentType;
        if (kind != null) {
            ledger.invoke(1, item, kind, (long) count);
        }
        if (callbacks != null) {
            callbacks.onTransferRange(item, item, 0L, count);
        }
    }

    /** An item's import thread is done: its result is the error it reported, or success. */
    public void onControllerDone(ImportController controller) {
        ResultCode3 result = results.get(controller.item);
        if (result == null) {
            result = controller.worker.cancelled ? ResultCode3.CANCELED : ResultCode3.SUCCESS;
        }
        onItemImported(controller.item, result);
    }

    private void onItemImported(ExportItem item, ResultCode3 result) {
        if (finished.contains(item)) {
            return;
        }
        finished.add(item);
        AbstractTransferWorker worker = workerOf(item);
        results.put(item, result);
        for (EventType kind : chosenKinds(item)) {
            Long count = worker.counts.get(kind);
            ledger.invoke(35, item, kind, result);
            ledger.invoke(37, item, kind, result == ResultCode3.SUCCESS ? Status2.INACTIVE : Status2.CLOSED);
            if (count != null) {
                ledger.invoke(38, item, kind, count);
            }
        }
        if (callbacks != null) {
            callbacks.onItemTimed(item, startTime, startTime, System.currentTimeMillis(), worker.insertCount);
        }
        manager.onItemFinished(item);
    }

    private long storageBytes(boolean total) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return total ? stat.getTotalBytes() : stat.getTotalBytes() - stat.getAvailableBytes();
    }

    private long chosenBytes() {
        long size = 0L;
        for (ExportItem item : getItems()) {
            FileCache catalog = sessions.get(item).state;
            for (EventType kind : chosenKinds(item)) {
                EventType key = kind == EventType.DEFAULT ? null : kind;
                size += (Long) catalog.invoke(10, catalog.invoke(26, key), key);
            }
        }
        return size;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 457:
                release();
                return null;
            case 467:
                // the settings screen is ready: it hears again of the items already listed
                for (ExportItem item : new ArrayList<>(loaded)) {
                    post(() -> report(item));
                }
                return !running;
            case 600:
                return load();
            case 1042:
                cancel();
                return null;
            case 3100:
                loaded.clear();
                return load();
            case 3346:
                taskCallback = (TaskCallback2) args[0];
                return null;
            case 3367:
                callbacks = (Callbacks) args[0];
                return null;
            case 3554:
                accountModel = (AccountModel) args[0];
                return null;
            case 4287:
                for (StateHolder holder : holders.values()) {
                    holder.primaryRef.cancelled = true;
                }
                if (running) {
                    cancel();
                } else if (callbacks != null) {
                    // the listing is given up: the settings screen closes
                    callbacks.onFinished();
                }
                return null;
            case 4303:
                return start();
            case 4999:
                // the start was declined: nothing is pending
                return null;
            case 5343:
                resultHandler = (ResultHandler) args[0];
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public void release() {
        for (StateHolder holder : holders.values()) {
            holder.primaryRef.release();
        }
        callbacks = null;
        taskCallback = null;
        accountModel = null;
        resultHandler = null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    // BackupEngine: what the import screens ask.

    /** The check before the start: the backups on the card, the battery and the room the import needs. */
    @Override
    public ResultCode3 getSettings() {
        if (!AbstractTransferWorker.mounted()) {
            return ResultCode3.SD_ACCESS_ERROR;
        }
        if (!(Boolean) dispatch(8)) {
            return ResultCode3.LOW_BATTERY;
        }
        if (chosenBytes() > storageBytes(true) - storageBytes(false)) {
            return ResultCode3.MEMORY_OVERFLOW;
        }
        if (accountModel != null) {
            // no carrier account service on this device: nothing to register before the start
            accountModel.setState(-1);
        }
        return ResultCode3.OK;
    }

    @Override
    public Ledger getState() {
        return ledger;
    }

    /** The device's storage, for the settings screen's capacity bar. */
    @Override
    public long getStartTime() {
        return storageBytes(true);
    }

    @Override
    public long getEndTime() {
        return storageBytes(false);
    }

    /** The password the user typed for an encrypted backup: kept with the backup of that kind. */
    @Override
    public void recordEvent(ExportItem item, EventType type, int position, String password) {
        FileCache catalog = sessions.get(item).state;
        boolean accepted = false;
        if (catalog != null && position >= 0) {
            File[] files = (File[]) catalog.invoke(18, position, type);
            accepted = files != null && files.length > 0 && checkPassword(files[0], password);
            if (accepted) {
                catalog.invoke(37, position, type, password);
                catalog.invoke(34, position, type, true);
            }
        }
        if (callbacks != null) {
            callbacks.setBusy(accepted);
        }
    }

    private boolean checkPassword(File file, String password) {
        try (InputStream in = new FileInputStream(file)) {
            return StreamCrypto.checkStream(in, password);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getCarrierName() {
        return super.getCarrierName();
    }

    /** Whether the import runs (the confirm screen moves on to the progress screen). */
    @Override
    public boolean isCancelled() {
        return running;
    }

    @Override
    public SimSession findItem(ExportItem item) {
        SimSession session = sessions.get(item);
        return session != null ? session : new SimSession(item, null, Fallback.NOT_IMPORTABLE, new ArrayList<>());
    }

    /** Estimated seconds of the chosen import, or -1 while the backups are being listed. */
    @Override
    public long getTotalBytes() {
        if (loading) {
            return -1L;
        }
        TimeScaler scaler = new TimeScaler();
        long seconds = 0L;
        for (ExportItem item : getItems()) {
            FileCache catalog = sessions.get(item).state;
            for (EventType kind : chosenKinds(item)) {
                EventType key = kind == EventType.DEFAULT ? null : kind;
                seconds += scaler.computeLong(item, kind, (Long) catalog.invoke(8, catalog.invoke(26, key), key), false);
            }
        }
        return seconds;
    }

    /** The items with at least one kind chosen for the import. */
    @Override
    public ArrayList<ExportItem> getItems() {
        ArrayList<ExportItem> chosen = new ArrayList<>();
        for (ExportItem item : items) {
            if (!chosenKinds(item).isEmpty()) {
                chosen.add(item);
            }
        }
        return chosen;
    }

    /**
     * What one item's worker reports: first the listing of its backups (BackupScanThread2), then its import
     * (BackupThread6), through the worker's {@link MessageHandler3}.
     */
    public class ItemListener implements TransferListener {
        public final ExportItem item;

        public ItemListener(ExportItem item) {
            this.item = item;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 276:
                case 1146:
                    onLoaded(item, (FileCache) args[0], (ResultCode3) args[1]);
                    return null;
                case 5366:
                    if (!(Boolean) args[0]) {
                        onLoaded(item, workerOf(item).catalog, null);
                    }
                    return null;
                case 382:
                    return null;
                case 5413: {
                    EventType kind = workerOf(item).currentType;
                    if (kind != null) {
                        ledger.invoke(37, item, kind, Status2.ACTIVE);
                    }
                    if (callbacks != null) {
                        callbacks.onTransferRange(item, item, 0L, 0L);
                    }
                    return null;
                }
                case 5345:
                    // a record written comes as FAILED (MessageHandler3's reading of a message without a result)
                    if (args[0] == ResultCode3.SKIPPED) {
                        // a record without values: the others go on
                        return null;
                    }
                    if (args[0] != null && args[0] != ResultCode3.FAILED) {
                        results.put(item, (ResultCode3) args[0]);
                    } else {
                        manager.reporter.onStepChanged(1);
                    }
                    return null;
                case 562:
                    // the end of the item comes from its controller once the import thread is done
                    return null;
                case 3515:
                    results.put(item, ResultCode3.CANCELED);
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void onProgress(FileCache fileCache, int count, HashMap<EventType, Integer> counts) {
        }

        @Override
        public void onStart() {
            if (running) {
                results.put(item, ResultCode3.CANCELED);
            } else {
                onLoaded(item, workerOf(item).catalog, ResultCode3.CANCELED);
            }
        }

        @Override
        public void setPaused(boolean paused) {
        }
    }
}
