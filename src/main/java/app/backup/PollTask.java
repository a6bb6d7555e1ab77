package app.backup;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * The wait behind WifiController's connection progress (case 75): once a second it counts, and when Wi-Fi is on
 * (WifiController's own check, case 25) or thirty seconds have passed it stops the polling and closes the progress
 * dialog.
 */
public class PollTask extends TimerTask {
    public final WifiController controller;
    public final ProgressDialogHelper progress;

    public PollTask(WifiController controller, ProgressDialogHelper progress) {
        this.controller = controller;
        this.progress = progress;
    }

    @Override
    public void run() {
        int count = (Integer) WifiController.dispatchStatic(189692, controller);
        if (count >= 30 || (Boolean) controller.dispatch(48787)) {
            WifiController.dispatchStatic(168021, controller);
            new Handler(Looper.getMainLooper()).post(() -> progress.invoke(178795));
        }
    }
}
