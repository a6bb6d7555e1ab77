package app.backup;

/**
 * Imports one item: {@link BackupManager2} starts it (case 562) and may cancel it (case 3515). The item's worker
 * runs the import on {@link BackupThread6}: for each kind, the backup chosen on the settings screen goes back into
 * the kind's table. The worker reports to the engine's listener for this item; the engine hears of the end when the
 * thread is done.
 */
public class ImportController {
    public final ImportEngine engine;
    public final BackupManager2 manager;
    public final ExportItem item;
    public final AbstractTransferWorker worker;
    public Thread thread;

    public ImportController(ImportEngine engine, BackupManager2 manager, ExportItem item, AbstractTransferWorker worker) {
        this.engine = engine;
        this.manager = manager;
        this.item = item;
        this.worker = worker;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 562:
                manager.onItemStarted(item);
                worker.cancelled = false;
                worker.callback = engine.listenerOf(item);
                thread = new Thread(() -> {
                    (worker instanceof MediaExporter ? new BackupThread4((MediaExporter) worker) : new BackupThread6(worker, true)).run();
                    engine.post(() -> engine.onControllerDone(this));
                });
                worker.worker = thread;
                thread.start();
                return null;
            case 3515:
                worker.cancelled = true;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
