package com.ixvano.android.schedulememobackuplibrary;

/**
 * バックアップ・リストアの進捗と結果の通知先。
 */
public interface ScheduleMemoBackupCallback {
    Object dispatch(int code, Object... args);

    void onError(int errorCode);

    void onExportCompleted(int exported);

    void onImportCompleted(int imported);

    void onNotifyExportDocomoAccountDataCount(int count);

    void onNotifyExportDocomoAccountDataSize(long dataSize);

    void onNotifyExportProgress(int current, int total);

    void onNotifyImportProgress(int current, int total);
}
