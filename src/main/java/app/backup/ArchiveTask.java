package app.backup;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The schedule memo's data task. Its memos are reached only through the schedule memo library (the task's
 * {@link #module}): the library writes them to a file in the task's cache folder, which is then copied to the
 * card ({@link UploadTask}), and reads them back from a copy of a backup file ({@link DownloadWorker}). Its
 * threads ask the library how much there is ({@link DataTransferThread}, {@link ExportThread3}), export
 * ({@link AutoExportThread}) and report the library's state ({@link BackupThread5}) to the task's
 * {@link ResultHandler}. One library serves the whole app, so what it is doing ({@link #operation}) is shared.
 * The library's answers come back to the task's {@link DocomoTransferListener}; {@link FileScanThread2} lists the
 * task's backups on the card.
 */
public class ArchiveTask extends AbstractTransferWorker {
    public static final Object lock = new Object();
    public static OperationType operation = OperationType.IDLE;

    public final boolean remote;
    public final CalendarUris uris;
    public final Dispatcher9 module;
    public final Object taskLock = new Object();
    public ResultHandler resultHandler;
    public ImportStatus status;
    public ResultCode3 result;
    public int attempts;
    public long lastUpdate;
    public long callCount;
    /** The library's folder, the file it writes or reads there, and the folder a backup is copied from. */
    public String cacheDir;
    public String cachePath;
    public String sourceDir;
    /** A cancel asked for while the library exports, imports or measures: its answer is then taken as cancelled. */
    public boolean exportCancel;
    public boolean importCancel;
    public boolean sizeCancel;
    public boolean keepCache;
    public long importedCount;
    public final HashMap<EventType, Long> dataSizes = new HashMap<>();
    /** The backups {@link FileScanThread2} found: all, those in the item's folder on the card, and the others. */
    public ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> allEntries;
    public ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> exactEntries;
    public ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> otherEntries;
    public ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> sessions;
    public ArrayList<Pair<Long, HashMap<EventType, ArrayList<File>>>> oldSessions;

    public ArchiveTask(Context context, boolean remote, CalendarUris uris) {
        super(context);
        this.label = ExportItem.SCHEDULE_MEMO.name().toLowerCase();
        this.remote = remote;
        this.uris = uris;
        // The library in this process where the Schedule & Memo app's version allows it, else its bound services.
        this.module = (Dispatcher9) new BackupLibraryHelper().dispatch(1, context, remote);
        this.cacheDir = context.getCacheDir().getPath() + File.separator + label + File.separator;
        // The library reports what it does to the task's listener.
        module.dispatch(207, new DocomoTransferListener(this));
    }

    public static Object dispatch211(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 83:
                return lock;
            case 85:
                return operation = (OperationType) args[0];
            case 84:
                return operation;
            default:
                break;
        }
        ArchiveTask task = (ArchiveTask) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 86:
                return task.sizeCancel;
            case 87:
                return task.sizeCancel = (Boolean) args[1];
            case 67:
                return task.tag;
            case 68:
                return task.resultHandler = (ResultHandler) args[1];
            case 69:
                // The library is let go once a run has ended.
                return task.module.dispatch(240);
            case 70:
                return task.cacheDir;
            case 71:
                return task.sourceDir = (String) args[1];
            case 76:
                // The library's state, as BackupThread5 found it, goes to the task's handler.
                if (task.resultHandler != null && task.status != null) {
                    task.resultHandler.addCallback2(task.status);
                }
                return null;
            case 77:
                return task.module;
            case 78:
                return task.taskLock;
            case 79:
                return task.pathFor(false, null);
            case 80:
                return task.dispatch2(32, false, null);
            case 82:
                return task.worker = (Thread) args[1];
            case 88:
                return task.cachePath;
            case 89:
                return task.cachePath = (String) args[1];
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch211(code, args);
    }

    public static Object callStatic(int code, Object... args) {
        return dispatch211(code, args);
    }

    public static String getCacheDir(ArchiveTask task) {
        return task.tag;
    }

    public static Object getLock() {
        return lock;
    }

    public static OperationType getOperationType() {
        return operation;
    }

    public static OperationType wrapInstance(OperationType type) {
        return operation = type;
    }

    /** The file the library writes (or reads) in the task's cache folder. */
    public static String getTag(ArchiveTask task) {
        return task.cachePath;
    }

    /** The folder whose files a run leaves behind: the card folder of an export, the app's of an import. */
    public static String fetchName(ArchiveTask task) {
        return task.sourceDir;
    }

    /** The size the library's file has reached. */
    public static long getLastModified(ArchiveTask task, String path) {
        return new File(path).length();
    }

    /** Deletes a file of an earlier run. */
    public static boolean matchesName(ArchiveTask task, String path) {
        return task.fileOps.cleanUp(new File(path), task.label);
    }

    /** The end of a run: as UploadTask ends one. */
    public static Object start(ArchiveTask task) {
        return dispatch211(69, task);
    }

    public static Object setCache(ArchiveTask task, ResultHandler handler) {
        return dispatch211(68, task, handler);
    }

    public static Object assignWorker(ArchiveTask task, Thread worker) {
        return dispatch211(82, task, worker);
    }

    /** The encrypted copy of the library's file to the card, on its own thread ({@link UploadTask}). */
    public static void scheduleDelay(ArchiveTask task, long count) {
        Thread thread = new Thread(new UploadTask(task, count));
        task.worker = thread;
        thread.start();
    }

    public static boolean isEnabled(ArchiveTask task) {
        return task.exportCancel;
    }

    public static boolean applyFlag(ArchiveTask task, boolean value) {
        return task.exportCancel = value;
    }

    public static boolean isImportEnabled(ArchiveTask task) {
        return task.importCancel;
    }

    public static boolean applyImportFlag(ArchiveTask task, boolean value) {
        return task.importCancel = value;
    }

    public static boolean isSizeEnabled(ArchiveTask task) {
        return (Boolean) dispatch211(86, task);
    }

    public static boolean applySizeFlag(ArchiveTask task, boolean value) {
        return (Boolean) dispatch211(87, task, value);
    }

    /** The files in a folder. */
    public ArrayList<File> listFiles(String dir) {
        ArrayList<File> files = new ArrayList<>();
        File[] found = new File(dir).listFiles();
        if (found != null) {
            java.util.Collections.addAll(files, found);
        }
        return files;
    }

    /** Drops the folders that are not there from a list of folders to scan. */
    public void removeEntries(ArrayList<String> folders) {
        folders.removeIf(dir -> !new File(dir).isDirectory());
    }

    /** The backups in a folder, kept among those found: by whether the folder is the item's on the card. */
    public Pair<Long, HashMap<EventType, ArrayList<File>>> listFiles(boolean nested, String dir, FilenameFilter filter) {
        Pair<Long, HashMap<EventType, ArrayList<File>>> found = scanFiles(nested, dir, filter);
        if (found != null) {
            allEntries.add(found);
            (new File(dir).equals(new File(pathFor(false, null))) ? exactEntries : otherEntries).add(found);
        }
        return found;
    }

    public void postUpdate(int what, int index, HashMap<EventType, Integer> plan) {
        notifyResult(what, index, plan);
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 40:
                return dispatch2(39, args);
            case 38:
                return ExportItem.SCHEDULE_MEMO;
            case 36:
            case 37:
                return new BackupFileFilter(this);
            case 1044:
                // The listing of the backups on the card.
                return startWorker(new FileScanThread2(this, true));
            case 63: {
                // The library's answer to whether its app can be backed up: 0 when it can. The caller's step is the
                // operation while the library is asked.
                synchronized (lock) {
                    operation = (OperationType) args[0];
                }
                int appStatus = (Integer) module.dispatch(5216);
                synchronized (lock) {
                    operation = OperationType.IDLE;
                }
                return appStatus == 0 ? ImportStatus.AVAILABLE : ImportStatus.READY;
            }
            case 3346:
                resultHandler = (ResultHandler) args[0];
                return null;
            case 600:
                // The library's state, looked up off the caller's thread.
                return startWorker(new BackupThread5(this));
            case 3100:
                // How many memos there are, and how much they take.
                return startWorker(new ExportThread3(this, true));
            case 2856:
                return startWorker(new AutoExportThread(this, null));
            case 263:
            case 3515:
                synchronized (lock) {
                    exportCancel |= operation == OperationType.EXPORT;
                    importCancel |= operation == OperationType.RUNNING;
                    sizeCancel |= operation == OperationType.STARTED;
                }
                module.dispatch(4085);
                return super.dispatch2(code, args);
            default:
                return super.dispatch2(code, args);
        }
    }

    /** Copies the file the library wrote to its place on the card. */
    public void transfer(String from, String to) throws IOException {
        if (!fileOps.copy(new File(from), new File(to))) {
            throw new IOException(from);
        }
    }

    /** Copies a backup file from the card to where the library reads it. */
    public void convertFile(String path, String destination, String name) throws IOException {
        if (destination == null || !fileOps.copy(new File(path), new File(destination))) {
            throw new IOException(path);
        }
    }
}
