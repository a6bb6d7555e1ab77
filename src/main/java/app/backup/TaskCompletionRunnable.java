package app.backup;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class TaskCompletionRunnable implements Runnable {
    public final Task task;
    public final Activity activity;
    public final Dispatcher callback;

    public TaskCompletionRunnable(Task task, Activity activity, Dispatcher callback) {
        this.task = task;
        this.activity = activity;
        this.callback = callback;
    }

    private Object runCompletion(int id, Object... args) {
        int index = id % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            case 4568: {
                boolean complete = this.task.isComplete();
                String tag = BackupUtils.decodeText("",
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb9f2));
                if (complete) {
                    AppLog.debug(tag, TextCipher.decode("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc6a6)));
                } else {
                    AppLog.debug(tag, SymbolDecoder.decodeSingle("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffffff32)));
                    TaskCompleteListener listener = new TaskCompleteListener(this);
                    Activity activity = this.activity;
                    if (activity == null) {
                        this.task.addOnCompleteListener(listener);
                    } else {
                        this.task.addOnCompleteListener(activity, listener);
                    }
                    RemoteConfigManager2.dispatch(503878, this.callback);
                    boolean ret = (Boolean) RemoteConfigManager2.dispatch(232979);
                    if (ret) {
                        RemoteConfigManager2.dispatch(346758);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.runCompletion(id, args);
    }

    @Override
    public void run() {
        this.runCompletion(362156);
    }
}
