/*
 * Declares the listener that a backup or export run reports to. It covers start and finish,
 * per-item progress, errors, skips, timings and batch results, changes to selection and the busy
 * state, and saving or restoring state through a Bundle; dispatch takes an opcode with arguments.
 */
package app.backup;

import android.os.Bundle;

import java.util.HashMap;

public interface Callbacks {
    int NO_VALUE = -1;

    void onFinished();

    void onStarted();

    Object dispatch(int opcode, Object... args);

    void onFileProgress(ExportItem e, int progress, HashMap<EventType, Integer> progressMap);

    void onTransferRange(ExportItem e, ExportItem e2, long longVal2, long startIndex);

    void setBusy(boolean extra);

    void onItemError(ExportItem e, ResultCode3 result);

    void onRestoreState(Bundle savedState);

    void onPrepared(ItemList2 list, ResultCode3 result);

    void setSelected(ExportItem e, boolean enabled);

    void onItemSkipped(ExportItem e);

    void onBatchResult(ExportItem[] exportItems, int[] resultCodes);

    void onSaveState(Bundle stateBundle);

    void onItemTimed(ExportItem e, long startTime, long elapsedTime, long bytesTotal, long progress);
}
