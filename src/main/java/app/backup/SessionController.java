package app.backup;

import android.content.Context;

/**
 * One direct-transfer run of the protocol engine: made, it runs the kinds' checks (PolicyStore) and starts the engine
 * with them on a worker thread (BackupWorkerThread), named by its tag in the log.
 */
public class SessionController {

    public final String tag;
    public final PolicyStore policies;
    public final SyncEngine engine;

    public SessionController(Context context, TreeNode channel, Invocable listener) {
        this.tag = SessionController.class.getSimpleName();
        this.policies = new PolicyStore(context);
        this.engine = new SyncEngine(context, channel, listener);
        new BackupWorkerThread(this).start();
    }

    public static Object accessField(int op, Object... args) {
        SessionController controller = (SessionController) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 27:
                return controller.tag;
            case 41:
                return controller.policies;
            case 44:
                return controller.engine;
            default:
                return null;
        }
    }
}
