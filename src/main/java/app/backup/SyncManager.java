package app.backup;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The receiving side's record queue: the data kinds' records arrive in the queue, a worker hands each to its kind's
 * session (opened through the SessionManager, reporting through an EventRouter) and the session's result goes to the
 * result listener.
 */
public class SyncManager {

    public final Context context;
    public final ResultListener listener;
    public final SessionManager sessions = new SessionManager();
    public final ConfigCallback router = new EventRouter(this);
    public final HashMap<QueueKind, BlockingQueue<SettingsStore>> queues = new HashMap<>();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public volatile boolean running = true;
    public final CountDownLatch stopped = new CountDownLatch(1);
    public final QueueWorker worker;

    public SyncManager(Context context, ResultListener listener, TreeNode params) {
        this.context = context;
        this.listener = listener;
        queues.put(QueueKind.MAIN, new LinkedBlockingQueue<>());
        worker = new QueueWorker(this, params);
        worker.start();
    }

    /** Queues a kind's record. */
    public void put(SettingsStore record) {
        queues.get(QueueKind.MAIN).add(record);
    }

    /** Stops the worker once it is idle. */
    public void stop() throws InterruptedException {
        running = false;
        worker.interrupt();
        stopped.await();
    }

    public static Object getField(int op, Object... args) {
        SyncManager manager = (SyncManager) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return manager.active;
            case 4:
                return manager.listener;
            case 5:
                return manager.queues;
            case 6:
                return manager.running;
            case 7: {
                // hands the record to its kind's session
                SettingsStore record = (SettingsStore) args[1];
                FileKind kind = (FileKind) record.invoke(3);
                SyncSession session = (SyncSession) manager.sessions.dispatchOp(2, manager.context, kind, manager.router);
                if (session != null) {
                    HashMap<FileKind, HashMap<String, Object>> result = new HashMap<>();
                    result.put(kind, session.mergeParams(record, (TreeNode) args[2]));
                    manager.listener.onResult(result);
                }
                return null;
            }
            case 8:
                return manager.stopped;
            default:
                return null;
        }
    }
}
