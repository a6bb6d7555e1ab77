package app.backup;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the sending side's per-kind sessions: one BackupTask2 per data kind opens the kind's session through the
 * SessionManager and reads it, while a SyncTimerTask reports the running kinds' progress every second; the kinds'
 * records and results go to the result listener (through SyncTask, the sessions' callback).
 */
public class SyncScheduler2 {

    public final Object progressLock = new Object();
    public final Object sessionLock = new Object();
    public boolean open = true;
    public final Context context;
    public final ConfigCallback callback;
    public final SessionManager sessions = new SessionManager();
    public final List<FileKind> running = new ArrayList<>();
    public CountDownLatch remaining = new CountDownLatch(0);
    public boolean reporting;
    public Timer timer;
    public final HashMap<FileKind, HashMap> progress = new HashMap<>();
    public final ResultListener listener;
    public final HashMap<FileKind, String> names = new HashMap<>();
    public final HashMap<FileKind, List> selected = new HashMap<>();
    public final HashMap<FileKind, List> skipped = new HashMap<>();
    public final AtomicBoolean active = new AtomicBoolean();
    public final AtomicBoolean failedWhileActive = new AtomicBoolean();
    public final AtomicBoolean finishing = new AtomicBoolean();
    public final AtomicBoolean failedWhileFinishing = new AtomicBoolean();

    public SyncScheduler2(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
        this.callback = new SyncTask(this);
    }

    /** Starts one session per kind, with the kind's parameters, and the progress reports. */
    public void execute(Map<FileKind, TreeNode> kinds) {
        active.set(true);
        remaining = new CountDownLatch(kinds.size());
        reporting = true;
        timer = new Timer();
        timer.schedule(new SyncTimerTask(this, new HashMap<>(kinds)), 1000L, 1000L);
        for (Map.Entry<FileKind, TreeNode> kind : kinds.entrySet()) {
            new BackupTask2(this, kind.getKey(), kind.getValue()).start();
        }
    }

    public static Object getField(int op, Object... args) {
        SyncScheduler2 scheduler = (SyncScheduler2) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return scheduler.progressLock;
            case 4:
                return scheduler.skipped;
            case 5:
                return scheduler.sessionLock;
            case 6:
                return scheduler.open;
            case 7:
                return scheduler.context;
            case 8:
                return scheduler.callback;
            case 9:
                return scheduler.sessions;
            case 10:
                return scheduler.running;
            case 11:
                return scheduler.remaining;
            case 13:
                return scheduler.reporting;
            case 14: {
                // the progress of a kind whose session is open
                AbstractFileCache session = scheduler.sessions.caches.get((FileKind) args[1]);
                return session != null ? session.snapshot() : null;
            }
            case 17:
                // the reports end with the last running kind
                synchronized (scheduler.sessionLock) {
                    if (scheduler.running.isEmpty() && scheduler.remaining.getCount() == 0) {
                        scheduler.reporting = false;
                        scheduler.timer.cancel();
                    }
                }
                return null;
            case 18:
                return scheduler.progress;
            case 19:
                return scheduler.listener;
            case 20:
                return scheduler.names;
            case 21:
                return scheduler.active;
            case 22:
                return scheduler.failedWhileActive;
            case 23:
                return scheduler.finishing;
            case 24:
                return scheduler.failedWhileFinishing;
            case 25:
                return scheduler.selected;
            default:
                return null;
        }
    }
}
