package app.backup;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The schedule memo's data task. Its memos are reached only through the schedule memo library (the task's
 * {@link #module}): the library writes them to a file in the task's cache folder, which is then copied to the
 * card ({@link UploadTask}), and reads them back from a copy of a backup file ({@link DownloadWorker}). Its
 * threads ask the library how much there is ({@link DataTransferThread}, {@link ExportThread3}), export
 * ({@link AutoExportThread}) and report the library's state ({@link BackupThread5}) to the task's
 * {@link ResultHandler}. One library serves the whole app, so what it is doing ({@link #operation}) is shared.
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

    public ArchiveTask(Context context, boolean remote, CalendarUris uris) {
        super(context);
        this.label = ExportItem.SCHEDULE_MEMO.name().toLowerCase();
        this.remote = remote;
        this.uris = uris;
        this.module = new ScheduleMemoBackupController(context);
        this.cacheDir = context.getCacheDir().getPath() + File.separator + label + File.separator;
    }

    public static Object dispatch211(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 83:
                return lock;
            case 85:
                return operation = (OperationType) args[0];
            default:
                break;
        }
        ArchiveTask task = (ArchiveTask) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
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

    public static String getCacheDir(ArchiveTask task) {
        return task.tag;
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 40:
                return dispatch2(39, args);
            case 63: {
                // The library's answer to whether its app can be backed up: 0 when it can.
                int appStatus = (Integer) module.dispatch(5216);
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
