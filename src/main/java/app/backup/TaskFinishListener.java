package app.backup;

/**
 * タスクの終了の通知先。
 */
public interface TaskFinishListener {
    void onFinished();
}
