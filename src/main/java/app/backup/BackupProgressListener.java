package app.backup;

import android.content.ComponentName;

/**
 * The interface Backup progress listener.
 */
public interface BackupProgressListener {
    Object dispatch(int id, Object... args);

    /**
     * Notifies the size of the account data to export.
     *
     * @param size the size
     */
    void onNotifyExportDocomoAccountDataSize(long size);

    /**
     * Notifies the number of account data entries to export.
     *
     * @param count count
     */
    void onNotifyExportDocomoAccountDataCount(final int count);

    /**
     * Invoked on progress message.
     *
     * @param current the current
     * @param total   the total
     */
    void onNotifyExportProgress(final int current, final int total);

    /**
     * Invoked on progress message.
     *
     * @param current the current
     * @param total   the total
     */
    void onNotifyImportProgress(final int current, final int total);

    /**
     * Is called when finished exporting
     *
     * @param savedFileCount the saved file count
     */
    void onExportCompleted(final int savedFileCount);

    /**
     * Is called when finished importing
     *
     * @param savedFileCount the saved file count
     */
    void onImportCompleted(final int savedFileCount);

    /**
     * Invoked on error state.
     *
     * @param errorType the error type
     */
    void onError(final int errorType);

    /**
     * Invoked when the service is disconnected.
     *
     * @param activityName the component name
     */
    void onServiceDisconnected(ComponentName activityName);

}
