/*
 * Runs one step of the sync engine on its own thread while holding a lock taken from that engine.
 * run forwards to dispatch, whose seed-derived modulus picks the branch that logs, locks, calls
 * the engine's connection handler and logs again. The lock object and handler are both fetched
 * from the owner each time the branch runs.
 */
package app.backup;

/**
 * 同期エンジンのロックを取って処理を1回実行するスレッド。
 */
public class WorkerThread extends Thread {

    public final SyncEngine owner;

    public WorkerThread(SyncEngine owner){
        super();
        this.owner  = owner;
    }


    @Override
    public void run() {
        dispatch(80420);
    }


    public Object invoke(int taskId, Object... payload) {
        return dispatch(taskId, payload);
    }

    private Object dispatch(int taskId, Object... payload) {
        switch (taskId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String TAG = CryptoUtil.decode("", (short) (ShiftSeed.value() ^ 0xffffaa0a));
                AppLog.trace(TAG, StringDecoder.decode("", (short) (ShiftSeed.value() ^ 0xfffff410)));
                // Holding the lock means this handler call cannot overlap other code that
                // synchronizes on the same engine object.
                synchronized ((Object) SyncEngine.staticInvoke(444301, owner)) {
                    ((BaseConnectionHandler) SyncEngine.staticInvoke(514736, owner)).invoke(346780);
                }
                // The closing log runs after the lock is released; if the handler throws, it is
                // skipped and the thread ends with that exception.
                AppLog.fine(SimpleDecoder.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xfffff613)),
                        CryptoUtil2.decodeWithKeys("", (short) (MaskSeed.value() ^ 0x669), (short) (MaskSeed.value() ^ 0x666f)));
                return null;
            default:
                return null;
        }
    }
}
