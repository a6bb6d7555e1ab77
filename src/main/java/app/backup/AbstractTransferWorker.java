package app.backup;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * The worker of one export item. It counts and measures the item's kinds ({@link BackupThread2},
 * {@link SyncThread}), writes them to a file on the SD card ({@link ExportThread2}) through the
 * {@link ExportWriter} the subclass chooses, and reports to the item's session ({@link BackupMessageHandler2}) or
 * to an export flow's {@link TransferListener} ({@link MessageHandler3}). It also lists the backups already on
 * the card ({@link BackupScanThread2}). Subclasses name the item (case 38), its kinds ({@link #kinds}), the
 * table of each kind (case 20) and the folder (case 30).
 */
public abstract class AbstractTransferWorker implements Dispatchable4 {
    public static boolean sEnabled;
    public final Context context;
    public final String tag;
    public String logPrefix;
    public String label;
    public TransferListener callback;
    public Dispatchable4 session;
    public FileCache catalog;
    public boolean cancelled;
    public boolean connected;
    public boolean running = true;
    public boolean debug;
    public boolean compressed;
    public Thread worker;
    public Object activeRequest;
    public final HashMap<EventType, Long> ackTimes = new HashMap<>();
    public final HashMap<EventType, Long> fileSizes = new HashMap<>();
    public final HashMap<EventType, Long> counts = new HashMap<>();
    public ExportWriter reporter;
    public EventType currentType;
    public EventType nextType;
    public ContentRecordSet currentStore;
    public ContentRecordSet contentWriter;
    public EventType recordSpec;
    public ImportStatus loadState;
    public ConnectionState connState;
    public String appId;
    public String outputPath;
    public String checksum;
    /** The name the output was first given, and whether a run goes on from an earlier one's output. */
    public String lastResult;
    public boolean flushed;
    public long processedLength;
    public long totalBytes;
    public long pendingBytes;
    public long elapsed;
    public long lastAck;
    public long fileLength;
    public long recordCount;
    public long insertCount;
    public int retryCount;
    /** A record reader's step between the values it counts ({@link BackupXmlHandler}), and how often it was set. */
    public long valueDelta;
    public long deltaCount;
    public DirTool fileOps;
    public final BackupMessageHandler2 sessionHandler;
    public final MessageHandler3 callbackHandler;

    public AbstractTransferWorker(Context context) {
        this(context, Looper.getMainLooper());
    }

    /** A worker that reports on the given looper's thread. */
    public AbstractTransferWorker(Context context, Looper looper) {
        this.context = context;
        this.tag = getClass().getSimpleName();
        this.logPrefix = tag;
        this.fileOps = new DirTool(context);
        this.sessionHandler = new BackupMessageHandler2(this, looper);
        this.callbackHandler = new MessageHandler3(this, looper);
    }

    /** The kinds this worker exports, in order; an item without kinds has the one kind {@link EventType#DEFAULT}. */
    public List<EventType> kinds() {
        ArrayList<EventType> kinds = new ArrayList<>();
        ExportItem item = (ExportItem) dispatch2(38);
        if (ItemRegistry.itemsByKey.containsKey(item)) {
            kinds.addAll(ItemRegistry.getEntries(item));
        }
        if (kinds.isEmpty()) {
            kinds.add(EventType.DEFAULT);
        }
        return kinds;
    }

    private static long sum(Map<EventType, Long> values, Object kind) {
        if (kind != null) {
            Long value = values.get(kind);
            return value == null ? 0L : value;
        }
        long total = 0L;
        for (long value : values.values()) {
            total += value;
        }
        return total;
    }

    private void post(android.os.Handler handler, int what, Object obj, Bundle data) {
        Message message = handler.obtainMessage(what, obj);
        if (data != null) {
            message.setData(data);
        }
        handler.sendMessage(message);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                return false;
            case 3:
                // Checked between records: a cancelled worker stops here.
                if (cancelled) {
                    throw new WrappedRuntimeException(ResultCode3.CANCELED);
                }
                return null;
            case 4:
                totalBytes = 0L;
                processedLength = 0L;
                recordCount = 0L;
                return null;
            case 6:
                insertCount = 0L;
                return null;
            case 7:
                worker = null;
                reporter = null;
                return null;
            case 10:
                return new XmlWriter((OutputStream) args[0]);
            case 11:
                return new XmlWriter((OutputStream) args[0], true);
            case 13: {
                // A parsed record (its attributes) as the values of its table's columns.
                PairList attributes = (PairList) args[0];
                ContentRecordSet store = currentStore;
                ContentValues values = new ContentValues();
                if (store == null) {
                    return values;
                }
                HashMap<String, String> columnsByName = new HashMap<>();
                for (Map.Entry<String, String> alias : store.getAliasMap().entrySet()) {
                    columnsByName.put(alias.getValue(), alias.getKey());
                }
                HashMap<String, ColumnType> types = store.getColumnMap();
                int size = (Integer) attributes.dispatch(2);
                for (int i = 0; i < size; i++) {
                    String name = (String) attributes.dispatch(3, i);
                    String value = (String) attributes.dispatch(4, i);
                    String column = columnsByName.containsKey(name) ? columnsByName.get(name) : name;
                    ColumnType type = types.get(column);
                    if (type == null || value == null) {
                        continue;
                    }
                    switch (type) {
                        case BLOB:
                            values.put(column, android.util.Base64.decode(value, android.util.Base64.DEFAULT));
                            break;
                        case INTEGER:
                        case LONG:
                        case DATE:
                        case NUMBER:
                            values.put(column, Long.parseLong(value));
                            break;
                        case REAL:
                            values.put(column, Double.parseDouble(value));
                            break;
                        default:
                            values.put(column, value);
                            break;
                    }
                }
                return values;
            }
            case 15: {
                // The data confirmation's delete: the files of one backup.
                File[] files = (File[]) args[0];
                boolean deleted = true;
                for (File file : files) {
                    deleted &= !file.exists() || file.delete();
                }
                return deleted;
            }
            case 16:
            case 62:
                // The output of a run that failed or wrote nothing is not kept.
                if (outputPath != null) {
                    new File(outputPath).delete();
                }
                return null;
            case 20:
                return null;
            case 24:
                return ResultCode3.GENERAL;
            case 28:
                return dispatch2(29);
            case 29:
                return dispatch2(43) + "_" + System.currentTimeMillis() / 1000L + "." + LabelDecoder.decodeLabel("", (short) (SeedMixer.nextSeedInt() ^ 0x143b));
            case 30: {
                boolean create = (Boolean) args[0];
                String dir = StorageHelper2.dispatchUtil(260082, label) + File.separator;
                if (create) {
                    new File(dir).mkdirs();
                }
                return dir;
            }
            case 32: {
                String dir = context.getFilesDir().getPath() + File.separator + label + File.separator;
                if ((Boolean) args[0]) {
                    new File(dir).mkdirs();
                }
                return dir;
            }
            case 36:
            case 37:
                return new BackupFileNameFilter(this);
            case 38:
                return ExportItem.DEFAULT;
            case 39: {
                File dir = new File((String) dispatch2(30, false, null));
                return dir.exists() && new StatFs(dir.getPath()).getAvailableBytes() < 1024L * 1024L
                        ? ResultCode3.DISK_FULL : ResultCode3.IO_ERROR;
            }
            case 43:
                return String.valueOf(dispatch2(38)).toLowerCase();
            case 45: {
                // BackupThread6's import of one kind: each file, read back through StreamCrypto with the password
                // when it was written encrypted, goes record by record into the kind's table (XmlRecordHandler);
                // when the item's save method is overwrite, the table is emptied first.
                File[] files = (File[]) args[0];
                boolean encrypted = (Boolean) args[1];
                String password = (String) args[2];
                contentWriter = currentStore;
                recordSpec = currentType;
                if (currentStore == null) {
                    return null;
                }
                if (catalog != null && (Boolean) catalog.invoke(25)) {
                    context.getContentResolver().delete((Uri) currentStore.invoke(14), null, null);
                }
                for (File file : files) {
                    dispatch2(3);
                    try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                        InputStream source = encrypted ? StreamCrypto.openStream(in, password) : in;
                        if (source == null) {
                            throw new WrappedRuntimeException(ResultCode3.VERIFY_FAILED);
                        }
                        SAXParserFactory.newInstance().newSAXParser().parse(source, new XmlRecordHandler(this));
                    } catch (IOException | ParserConfigurationException | SAXException e) {
                        throw new WrappedRuntimeException(ResultCode3.INVALID_DOCUMENT);
                    }
                }
                return null;
            }
            case 51: {
                // An output's name with the time of the run that wrote it.
                String name = (String) args[0];
                int dot = name.lastIndexOf('.');
                return dot < 0 ? name + "_" + args[1] : name.substring(0, dot) + "_" + args[1] + name.substring(dot);
            }
            case 49: {
                String part = (String) args[0];
                return part.equals(LabelDecoder.decodeLabel("", (short) (SeedMixer.nextSeedInt() ^ 0x143b)));
            }
            case 52:
                return (Integer) args[0] == 0;
            case 54:
                post(sessionHandler, (Integer) args[0], args[1], null);
                return null;
            case 56:
                post(callbackHandler, (Integer) args[0], args[1], null);
                return null;
            case 390:
                return sum(fileSizes, args.length == 0 ? null : args[0]);
            case 1327:
                return sum(counts, args.length == 0 ? null : args[0]);
            case 1319:
                callback = (TransferListener) args[0];
                return null;
            case 1044:
                // The data confirmation's scan of the backups already on the card.
                return startWorker(new BackupScanThread2(this));
            case 3100:
                // Counts and measures the kinds off the main thread (BackupThread2, then SyncThread).
                return startWorker(new Thread(() -> {
                    new BackupThread2(this, false).run();
                    new SyncThread(this).run();
                }));
            case 1260:
                // The data confirmation's delete of the chosen backups.
                return startWorker(new ScanThread(this));
            case 2856:
                // Encrypted (StreamCrypto) when the backup password is set.
                compressed = (Boolean) StreamCrypto.dispatch(48780, context);
                return startWorker(new ExportThread2(this, null, false));
            case 263:
            case 3515:
                cancelled = true;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch2(int code, Object... args) {
        return handle(code, args);
    }

    boolean startWorker(Thread thread) {
        if (worker != null) {
            return false;
        }
        cancelled = false;
        worker = thread;
        thread.start();
        return true;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch2(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch2(code, args);
    }

    public Object transport(int code, Object... args) {
        return dispatch2(code, args);
    }

    public void release() {
        cancelled = true;
        callback = null;
        session = null;
    }

    public boolean isRunning() {
        return worker != null;
    }

    public boolean isPolicyAllowed(Pair<String, PairList> node) {
        Object allowed = dispatch2(5, node);
        return allowed == null || (Boolean) allowed;
    }

    /** The files of a list that can be restored: readable, and not empty unless empty files are kept. */
    public ArrayList<File> filterFiles(ArrayList<File> files, boolean includeSubFolder, boolean zeroFile,
            String filterName) {
        if (files == null || files.isEmpty()) {
            return null;
        }
        ArrayList<File> accessible = new ArrayList<>();
        for (File file : files) {
            if (file.canRead() && (zeroFile || file.length() > 0)) {
                accessible.add(file);
            }
        }
        return accessible;
    }

    /** The folder of each kind under the item's folder. */
    public HashMap<EventType, String> getGroupNames() {
        HashMap<EventType, String> names = new HashMap<>();
        for (EventType kind : kinds()) {
            names.put(kind, kind == EventType.DEFAULT ? "" : kind.name().toLowerCase());
        }
        return names;
    }

    public String pathFor(boolean create, EventType kind) {
        return (String) dispatch2(30, create, kind);
    }

    public FileOutputStream openOutput(boolean preserveTime) throws IOException {
        File dir = new File(pathFor(true, null));
        if (!dir.isDirectory()) {
            return null;
        }
        pendingBytes = dir.lastModified();
        appId = dir.getPath();
        outputPath = new File(dir, dispatch2(43) + ".tmp").getPath();
        return new FileOutputStream(outputPath);
    }

    /** Writes every record of the kinds of a step; returns how many. */
    public long exportStep(EventType step) throws IOException {
        long written = 0L;
        for (EventType kind : kinds()) {
            currentType = kind;
            long start = System.currentTimeMillis();
            long bytesBefore = totalBytes;
            long records = writeKind(kind, reporter);
            written += records;
            Bundle data = new Bundle();
            data.putLong(StringDecoder.decodePair("", (short) (KeyMask.value() ^ 0x7c44), (short) (KeyMask.value() ^ 0x23da)), System.currentTimeMillis() - start);
            data.putLong(StringDecoder.decodePair("", (short) (KeySeed.value() ^ 0x79cd), (short) (KeySeed.value() ^ 0x331)), totalBytes - bytesBefore);
            data.putLong(StringDecoder.decodeWithKey("", (short) (KeySeed.value() ^ 0x547a)), records);
            Message message = sessionHandler.obtainMessage(3, ResultCode3.IN_PROGRESS);
            message.setData(data);
            sessionHandler.sendMessage(message);
        }
        return written;
    }

    /** Writes one kind's records (or, with a writer over no stream, only counts their bytes). */
    private long writeKind(EventType kind, ExportWriter writer) throws IOException {
        ContentRecordSet store = (ContentRecordSet) dispatch2(20, kind);
        currentStore = store;
        if (store == null) {
            return 0L;
        }
        long records = 0L;
        try {
            store.invoke(21);
            String element = (String) store.invoke(13);
            for (LinkedHashMap<String, Object> record = store.nextRecord(); record != null;
                    record = store.nextRecord()) {
                dispatch2(3);
                ArrayList<FileRecord> entries = new ArrayList<>();
                for (Map.Entry<String, Object> column : record.entrySet()) {
                    Object value = column.getValue();
                    entries.add(value instanceof byte[] ? new FileRecord(column.getKey(), (byte[]) value)
                            : new FileRecord(DefaultKey.PLAIN, column.getKey(), String.valueOf(value)));
                    totalBytes += column.getKey().length() + (value instanceof byte[]
                            ? ((byte[]) value).length : String.valueOf(value).length());
                }
                writer.writeEntries(element, entries);
                records++;
            }
        } finally {
            store.invoke(1);
        }
        return records;
    }

    /** BackupThread2's count: how many records each kind has. */
    public static void setRunning(AbstractTransferWorker worker, boolean external) throws IOException {
        for (EventType kind : worker.kinds()) {
            ContentRecordSet store = (ContentRecordSet) worker.dispatch2(20, kind);
            long count = 0L;
            if (store != null) {
                Object counted = store.invoke(21);
                count = counted == null ? 0L : ((Integer) counted).longValue();
                store.invoke(1);
            }
            worker.counts.put(kind, count);
        }
    }

    /** SyncThread's measure: how many bytes each kind takes, written to no stream. */
    public static void runOn(AbstractTransferWorker worker) throws IOException {
        for (EventType kind : worker.kinds()) {
            worker.totalBytes = 0L;
            worker.writeKind(kind, worker.reporter);
            worker.fileSizes.put(kind, worker.totalBytes);
        }
    }

    /**
     * The statics of the MIME export threads ({@link ExportThread}, {@link DownloadThread}) and of the card listing
     * {@link FileSyncThread}: the charsets an export is written in, one file each (120); clearing the run's first
     * output name (122); the backups in the folders under the item's folder (124); the files found, one backup each
     * in the catalog, the newest first (125).
     */
    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 120:
                return new String[]{StandardCharsets.UTF_8.name()};
            case 122:
                return ((AbstractTransferWorker) args[0]).lastResult = (String) args[1];
            case 124: {
                AbstractTransferWorker worker = (AbstractTransferWorker) args[0];
                HashMap<EventType, ArrayList<File>> nested = new HashMap<>();
                File[] dirs = new File((String) args[1]).listFiles(File::isDirectory);
                for (File dir : dirs == null ? new File[0] : dirs) {
                    ArrayList<File> files = worker.listGroups(dir.getPath(), (FilenameFilter) worker.dispatch2(36))
                            .get(EventType.DEFAULT);
                    if (files != null) {
                        if (!nested.containsKey(EventType.DEFAULT)) {
                            nested.put(EventType.DEFAULT, new ArrayList<>());
                        }
                        nested.get(EventType.DEFAULT).addAll(files);
                    }
                }
                return nested;
            }
            case 125: {
                AbstractTransferWorker worker = (AbstractTransferWorker) args[0];
                String folder = (String) StorageHelper2.dispatchUtil(260082, worker.label);
                ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> batches = new ArrayList<>();
                for (File file : args[1] == null ? new ArrayList<File>() : (ArrayList<File>) args[1]) {
                    HashMap<EventType, ArrayList<File>> byKind = new HashMap<>();
                    byKind.put(EventType.DEFAULT, new ArrayList<>(Collections.singletonList(file)));
                    batches.add(new Pair<>(file.lastModified(), byKind));
                }
                worker.deleteBatches(batches);
                for (Pair<Long, HashMap<EventType, ArrayList<File>>> batch : batches) {
                    File file = batch.second.get(EventType.DEFAULT).get(0);
                    worker.reportTrim(folder.equals(file.getParent()) ? TransferRequest.PRIMARY
                            : TransferRequest.SECONDARY, batch, false);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /** DownloadThread's output: the item's file in its folder (case 28's name), appended to when asked. */
    public static OutputStream openStreamFor(AbstractTransferWorker worker, boolean append) throws IOException {
        return openFileStreamFor(worker, append, null);
    }

    /** ExportThread's output in one charset: the item's file with the charset in its name. */
    public static FileOutputStream openFileStreamFor(AbstractTransferWorker worker, boolean append, String charset)
            throws IOException {
        worker.appId = (String) worker.dispatch2(30, true, null);
        worker.lastResult = (String) worker.dispatch2(28);
        String name = charset == null ? worker.lastResult : (String) worker.dispatch2(51, worker.lastResult, charset);
        worker.outputPath = worker.appId + name;
        return new FileOutputStream(worker.outputPath, append);
    }

    /** The files of each kind in a folder that the filter takes (FileSyncThread); empty when there are none. */
    public HashMap<EventType, ArrayList<File>> listGroups(String dir, FilenameFilter filter) {
        Pair<Long, HashMap<EventType, ArrayList<File>>> found = scanFiles(false, dir, filter);
        return found == null ? new HashMap<>() : found.second;
    }

    public void resetState() {
        counts.clear();
        fileSizes.clear();
    }

    public void finishTarget(EventType kind) {
        counts.put(kind, insertCount);
    }

    /** The backups of this item in a folder: when the folder was written, and its files by kind. */
    public Pair<Long, HashMap<EventType, ArrayList<File>>> scanFiles(boolean nested, String dir,
            FilenameFilter filter) {
        File folder = new File(dir);
        File[] files = folder.listFiles(filter);
        if (files == null || files.length == 0) {
            return null;
        }
        HashMap<EventType, ArrayList<File>> byKind = new HashMap<>();
        ArrayList<File> found = new ArrayList<>();
        Collections.addAll(found, files);
        byKind.put(EventType.DEFAULT, found);
        return new Pair<>(folder.lastModified(), byKind);
    }

    @SuppressWarnings("unchecked")
    public void deleteBatches(ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> batches) {
        Collections.sort(batches, new DescendingKeyComparator(this));
    }

    public boolean applyTrimPlan(TransferRequest request, Pair<Long, HashMap<EventType, ArrayList<File>>> batch,
            HashMap<EventType, Integer> plan, boolean mirror) {
        boolean any = false;
        for (Map.Entry<EventType, ArrayList<File>> files : batch.second.entrySet()) {
            Integer before = plan.get(files.getKey());
            plan.put(files.getKey(), (before == null ? 0 : before) + files.getValue().size());
            any |= !files.getValue().isEmpty();
        }
        return any;
    }

    public void reportTrim(TransferRequest request, Pair<Long, HashMap<EventType, ArrayList<File>>> batch,
            boolean mirror) {
        ArrayList<EventType> kinds = new ArrayList<>(batch.second.keySet());
        int n = kinds.size();
        long[] sizes = new long[n];
        long[] counts = new long[n];
        File[][] files = new File[n][];
        for (int i = 0; i < n; i++) {
            ArrayList<File> list = batch.second.get(kinds.get(i));
            files[i] = list.toArray(new File[0]);
            counts[i] = list.size();
            for (File file : list) {
                sizes[i] += file.length();
            }
        }
        catalog.invoke(38, batch.first, request, kinds.toArray(new EventType[0]), counts, sizes, counts, files,
                label, mirror, false, pathFor(false, null), new boolean[n]);
    }

    public void notifyResult(int what, int index, HashMap<EventType, Integer> plan) {
        Message message = callbackHandler.obtainMessage(what, plan);
        Bundle data = new Bundle();
        data.putInt(StringDecoder.decodeWithKey("", (short) (KeySeed.value() ^ 0x1d3e)), index);
        message.setData(data);
        callbackHandler.sendMessage(message);
    }

    static boolean mounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
