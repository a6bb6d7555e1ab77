/*
 * Callback interface for export steps: one coded dispatch, reports of per-step timing values and
 * of transitions between ExportItem steps, toggles for step enabled state and visibility, and
 * state saving and restoring through a Bundle.
 */
package app.backup;

import android.os.Bundle;

public interface EventSink {
    Object dispatch(int i,Object... objArr);
    void reportStepTimes(ExportItem step, long totalTime, long processingOrLockTime, long processingTime,  long lastUpdateTime);
    void onRestoreState(Bundle state);
    void onTransition(ExportItem currentreceiver, ExportItem newReceiver, long currentTime,  long updateTime) ;
    void onSaveState(Bundle outState);
    void setStepEnabled(ExportItem receiver, boolean visible) ;
    void setStepVisible(ExportItem receiver, boolean visible) ;
  }
