/*
 * A timer task that refreshes the status shown by MenuSelectActivity from a WifiController. Each
 * run goes through a switch-based handler that queries the controller through
 * WifiController.dispatchStatic. When one integer value equals 30 or one boolean value is false,
 * it calls a follow-up step. It then sets the activity's status visibility from that boolean, read
 * again.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

import java.util.TimerTask;

public class MenuRefreshTask extends TimerTask {
    /**
     * Controller that every query goes through; the menu activity is also reached through it.
     */
    public final WifiController host;

    private Object handleRun(int _m, Object... _p) {
        switch (_m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String TAG = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ (-30993)));
                String lm = CryptoUtil.decodeText("", (short) (PcgRandom.getSeedInt() ^ (-3131)));
                AppLog.trace(TAG, lm);
                ((Boolean) WifiController.dispatchStatic(140934, this.host, ((Boolean) this.host.dispatch(16277)).booleanValue())).booleanValue();
                ((Integer) WifiController.dispatchStatic(189692, this.host)).intValue();
                // The follow-up runs when either condition holds; when the value is not 30 and the
                // flag is true, the activity is left untouched.
                if (((Integer) WifiController.dispatchStatic(222199, this.host)).intValue() == 30 || !((Boolean) WifiController.dispatchStatic(444341, this.host)).booleanValue()) {
                    // The flag is read again on the next line after this call, so the visibility
                    // reflects the state this call leaves.
                    WifiController.dispatchStatic(168021, this.host);
                    ((MenuSelectActivity) WifiController.dispatchStatic(444340, this.host)).setStatusVisible(((Boolean) WifiController.dispatchStatic(444341, this.host)).booleanValue());
                }
                AppLog.fine(TAG, lm);
                return null;
            default:
                return null;
        }
    }

    public MenuRefreshTask(WifiController _timer) {
        this.host = _timer;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        // TimerTask.run is called on the Timer's own thread, once per scheduled tick.
        handleRun(372992);
    }

    public Object dispatch(int _m, Object... _p) {
        return handleRun(_m, _p);
    }
}
