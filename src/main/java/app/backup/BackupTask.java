package app.backup;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The worker of a single-table item (contacts, calendar, call log, media, dictionary, ...), named by its id; and
 * the data task that has the carrier's backup service write a backup ({@link BackupThread7}, {@link BackupTask4},
 * {@link TransferThread}, {@link TransferThread2}). The service answers on its own thread: the task's threads wait
 * for it (case 74) until its answer is in (case 82), then read the status (0 = done) and result it left. The
 * connection state goes to the task's {@link ResultHandler} on the main thread ({@link MessageHandler5}).
 */
public class BackupTask extends AbstractTransferWorker {
    public final ExportItem item;
    public final BackupMode mode;
    public final Handler resultPoster;
    public final java.util.HashMap<EventType, Long> stats = new java.util.HashMap<>();
    public final java.util.HashMap<EventType, Long> pending = new java.util.HashMap<>();
    public ResultHandler resultHandler;
    /** The service's callback object, the folder it writes to, the Uri of the copy, what it counted and took. */
    public Object serviceCallback;
    public String targetDir;
    public Uri outputUri;
    public Object target;
    public boolean copyMode;
    public int status;
    public ResultCode3 resultCode;
    public long count;
    public long duration;
    private boolean answered;
    /** What the service's callbacks (PlayerCommandHandler) keep: the state saved while a request is pending, the items, size, rate and progress reported. */
    public int savedStatus;
    public ResultCode3 savedResultCode;
    public ConnectionState savedConnectionState;
    public int itemCount;
    public long averageRate;
    public long progress;
    public long progressTotal;

    public BackupTask(Context context, String id, BackupMode mode) {
        super(context);
        this.label = id;
        this.item = ExportItem.valueOf(id);
        this.mode = mode;
        this.resultPoster = new Handler(Looper.getMainLooper(), new MessageHandler5(this));
        this.serviceCallback = new PlayerCommandHandler(this);
    }

    public BackupTask(Context context, CalendarUris uris, ExportConfig config) {
        this(context, ExportItem.SCHEDULE.name(), BackupMode.ARCHIVE);
    }

    public static Object accessField(int code, Object... args) {
        BackupTask task = (BackupTask) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 67:
                return task.status;
            case 68:
                return task.status = (Integer) args[1];
            case 69:
                return task.resultCode;
            case 70:
                setProgress(task, (Long) args[1], (Long) args[2], (Boolean) args[3]);
                return null;
            case 71:
                return task.resultCode = (ResultCode3) args[1];
            case 73:
                return task.serviceCallback;
            case 74:
                task.awaitAnswer();
                return null;
            case 75:
                return task.worker = (Thread) args[1];
            case 76:
                return task.targetDir;
            case 77:
                return task.outputPath = (String) args[1];
            case 78:
                return task.dispatch2(32, args[1], null);
            case 79:
                return task.fileOps.cleanUp(new File((String) args[1]), task.label);
            case 80:
                return task.mode;
            case 82:
                task.answer();
                return null;
            case 98:
                return task.count;
            case 99:
                return task.resultHandler;
            case 101:
                return task.resultPoster.sendEmptyMessage(0);
            case 102:
                return task.duration;
            case 106:
                return task.savedStatus = (Integer) args[1];
            case 117:
                return task.savedResultCode = (ResultCode3) args[1];
            case 119:
                return task.savedConnectionState = (ConnectionState) args[1];
            case 120:
                return task.outputUri = (Uri) args[1];
            default:
                return null;
        }
    }

    public static Object dispatch(int code, BackupTask task, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = task;
        System.arraycopy(args, 0, all, 1, args.length);
        return accessField(code, all);
    }

    public static Object dispatchStatic(int code, BackupTask task) {
        return accessField(code, task);
    }

    public static void setStatus(BackupTask task, int status) {
        task.status = status;
    }

    public static void setResultCode(BackupTask task, ResultCode3 resultCode) {
        task.resultCode = resultCode;
    }

    public static int getStatus(BackupTask task) {
        return task.status;
    }

    public static ResultCode3 getResultCode(BackupTask task) {
        return task.resultCode;
    }

    public static int getSavedStatus(BackupTask task) {
        return task.savedStatus;
    }

    public static void setSavedStatus(BackupTask task, int status) {
        task.savedStatus = status;
    }

    public static ResultCode3 getSavedResultCode(BackupTask task) {
        return task.savedResultCode;
    }

    public static void setSavedResultCode(BackupTask task, ResultCode3 resultCode) {
        task.savedResultCode = resultCode;
    }

    public static ConnectionState getSavedConnectionState(BackupTask task) {
        return task.savedConnectionState;
    }

    public static void setSavedConnectionState(BackupTask task, ConnectionState state) {
        task.savedConnectionState = state;
    }

    public static long getDuration(BackupTask task) {
        return task.duration;
    }

    public static void setDuration(BackupTask task, long duration) {
        task.duration = duration;
    }

    public static long getTotalSize(BackupTask task) {
        return task.totalBytes;
    }

    public static void setAverageRate(BackupTask task, long rate) {
        task.averageRate = rate;
    }

    public static void setMediaInfo(BackupTask task, int items) {
        task.itemCount = items;
    }

    /** The service's progress: done out of total; a counted report also sets the task's count. */
    public static void setProgress(BackupTask task, long done, long total, boolean counted) {
        task.progress = done;
        task.progressTotal = total;
        if (counted) {
            task.count = done;
        }
    }

    public static void updateProgress(BackupTask task, long done, long total) {
        setProgress(task, done, total, true);
    }

    public static void notifyStateChanged(BackupTask task) {
        task.answer();
    }

    /** The service's copy in a folder (DIRECTORY): moved into the item's folder on the card; true when it failed. */
    public static boolean setSuspended(BackupTask task, boolean forced) throws IOException {
        File[] files = new File(task.targetDir).listFiles();
        if (files == null) {
            throw new IOException(task.targetDir);
        }
        boolean failed = false;
        for (File file : files) {
            failed |= !task.fileOps.transferFile(file, task.label);
        }
        return failed;
    }

    /** The service's copy in one file (ARCHIVE): moved into the item's folder on the card; true when it failed. */
    public static boolean isCanceled(BackupTask task) throws IOException {
        File file = new File(task.outputPath);
        if (!file.isFile()) {
            throw new IOException(task.outputPath);
        }
        return !task.fileOps.transferFile(file, task.label);
    }

    /** Whether the copy may go ahead over the current connection (ALTERNATE mode needs the card mounted). */
    public static boolean checkTransfer(BackupTask task) {
        return mounted();
    }

    public static boolean isPaused(BackupTask task) {
        return task.cancelled;
    }

    private synchronized void awaitAnswer() {
        try {
            while (!answered && !cancelled) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        answered = false;
    }

    private synchronized void answer() {
        answered = true;
        notifyAll();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                // The service writes into an emptied work folder of the item.
                targetDir = (String) dispatch2(32, true, null);
                fileOps.cleanUp(new File(targetDir), label);
                new File(targetDir).mkdirs();
                return super.dispatch2(code, args);
            case 10:
            case 11:
                switch (item) {
                    case CONTACTS:
                    case PHONEBOOK:
                    case CALENDAR:
                    case SCHEDULE:
                        // Address book and calendar in the vCard/vCalendar-style MIME format.
                        return new MimeWriter((OutputStream) args[0], "UTF-8");
                    default:
                        return super.dispatch2(code, args);
                }
            case 20:
                return ContentRecordSet.forKind(context, item, (EventType) args[0]);
            case 38:
                return item;
            case 2856:
                // The address book and the calendar are written in MIME: in the first commit only ExportThread
                // (a file per charset; its item kinds name the contacts) and DownloadThread write MimeWriter.
                switch (item) {
                    case CONTACTS:
                    case PHONEBOOK:
                        return startWorker(new ExportThread(this, null, false));
                    case CALENDAR:
                    case SCHEDULE:
                        return startWorker(new DownloadThread(this, null, false));
                    default:
                        return super.dispatch2(code, args);
                }
            case 3346:
                resultHandler = (ResultHandler) args[0];
                return null;
            case 263:
            case 3515:
                super.dispatch2(code, args);
                answer();
                return null;
            default:
                return super.dispatch2(code, args);
        }
    }
}
