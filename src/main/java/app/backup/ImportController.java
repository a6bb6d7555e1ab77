package app.backup;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import javax.xml.parsers.SAXParserFactory;

/**
 * Imports one item. For each kind of the item, the backup chosen on the settings screen is read back from the card
 * (through {@link StreamCrypto} with the backup password when it was written encrypted) and {@link XmlRecordHandler}
 * saves its records through the kind's table: added to what the table holds, or replacing it when the item's save
 * method is overwrite. {@link BackupManager2} starts it (case 562) and cancels it (case 3515); it reports each kind
 * to the engine's ledger and the end of the item to the engine.
 */
public class ImportController {
    public final ImportEngine engine;
    public final BackupManager2 manager;
    public final ExportItem item;
    public final AbstractTransferWorker worker;
    public final LinkedHashMap<EventType, Long> imported = new LinkedHashMap<>();
    public ResultCode3 result = ResultCode3.NONE;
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
                worker.callback = null;
                thread = new Thread(this::run);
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

    private void run() {
        FileCache catalog = worker.catalog;
        ResultCode3 code = ResultCode3.SUCCESS;
        try {
            boolean overwrite = catalog != null && (Boolean) catalog.invoke(25);
            for (EventType kind : worker.kinds()) {
                int position = catalog == null ? -1 : (Integer) catalog.invoke(26, kind);
                if (position < 0) {
                    continue;
                }
                File[] files = (File[]) catalog.invoke(18, position, kind);
                ContentRecordSet store = (ContentRecordSet) worker.dispatch2(20, kind);
                if (files == null || store == null) {
                    continue;
                }
                engine.post(() -> engine.onKindStarted(item, kind));
                worker.recordSpec = kind;
                worker.currentType = kind;
                worker.currentStore = store;
                worker.contentWriter = store;
                worker.insertCount = 0L;
                if (overwrite) {
                    worker.context.getContentResolver().delete((Uri) store.invoke(14), null, null);
                }
                for (File file : files) {
                    worker.dispatch2(3);
                    read(file, engine.passwordFor(item, kind, position));
                }
                long count = worker.insertCount;
                imported.put(kind, count);
                engine.post(() -> engine.onKindImported(item, kind, count));
            }
        } catch (WrappedRuntimeException e) {
            code = e.cause;
        } catch (Exception e) {
            code = ResultCode3.FAILED;
        }
        result = code;
        engine.post(() -> engine.onItemImported(this));
    }

    /** Reads one backup file into the current kind's table. */
    private void read(File file, String password) throws Exception {
        try (InputStream fileStream = new BufferedInputStream(new FileInputStream(file))) {
            InputStream in = password == null ? fileStream : StreamCrypto.openStream(fileStream, password);
            if (in == null) {
                throw new IOException(file.getPath());
            }
            SAXParserFactory.newInstance().newSAXParser().parse(in, new XmlRecordHandler(worker));
        }
    }
}
