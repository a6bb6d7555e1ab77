/*
 * A thread that loops forever, sleeping one millisecond and then starting a new KeepAliveThread
 * given itself.
 */
package app.backup;

import android.os.SystemClock;

public class ClockPoller extends Thread {
    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1);
            new KeepAliveThread(this).start();
        }
    }
}
