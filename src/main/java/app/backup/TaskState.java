package app.backup;

/**
 * バックアップライブラリのタスクの状態。
 */
public enum TaskState {
    QUEUED, RUNNING, SUSPENDED
}
