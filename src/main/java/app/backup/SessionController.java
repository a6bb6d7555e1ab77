package app.backup;

import android.content.Context;
import android.os.Looper;

/**
 * One direct-transfer run of the protocol engine: made, it runs the kinds' checks (PolicyStore) and starts the engine
 * with them on a worker thread (BackupWorkerThread), named by its tag in the log. It is the engine's listener: the
 * engine's events (what, value) go to the run's ExportListener on the main looper (ReplyHandler2), with this side's
 * kinds (the engine's channel), the peer's, and what the run moved (UsageStats).
 */
public class SessionController implements Invocable {

    public final String tag;
    public final PolicyStore policies;
    public final ExportListener listener;
    public final TreeNode peer = new TreeNode();
    public final ReplyHandler2 handler = new ReplyHandler2(this, Looper.getMainLooper());
    public final SyncEngine engine;
    public final UsageStats usage;

    public SessionController(Context context, TreeNode channel, ExportListener listener) {
        this.tag = SessionController.class.getSimpleName();
        this.policies = new PolicyStore(context);
        this.listener = listener;
        this.engine = new SyncEngine(context, channel, this);
        this.usage = new UsageStats(engine);
        new BackupWorkerThread(this).start();
    }

    /** An engine event: handed to the listener on the main looper. */
    @Override
    public Object invoke(int what, Object... args) {
        handler.obtainMessage(what, args.length > 0 ? args[0] : null).sendToTarget();
        return null;
    }

    public static Object accessField(int op, Object... args) {
        SessionController controller = (SessionController) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 27:
                // the tag; ReplyHandler2 also holds it while it reads the listener
                return controller.tag;
            case 28:
                return controller.listener;
            case 29:
                return controller.engine.channel;
            case 30:
                return controller.peer;
            case 31:
                // the listener was told the run's kinds are gone: the run ends
                SyncEngine.resetState(controller.engine);
                return null;
            case 32:
                return controller.usage;
            case 41:
                return controller.policies;
            case 44:
                return controller.engine;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        return accessField(op, args);
    }
}
