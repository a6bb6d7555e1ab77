/*
 * Runs a background thread that loops forever, sleeping a fixed span each pass, while holding a
 * ClockPoller reference.
 */
package app.backup;

import android.os.SystemClock;

public class KeepAliveThread extends Thread {
    public final ClockPoller service;

    public KeepAliveThread(ClockPoller clockPoller) {
        this.service = clockPoller;
    }

    @Override
    public void run() {
       while(true) {
           // SystemClock.sleep defers interrupts instead of throwing InterruptedException, so this
           // loop has no exit.
           SystemClock.sleep(((0xffffffffffffffffL ^ 0x1b9d390ad4f1e066L) & 0x1e390f992b70254aL
                   | ~2177789045343528266L & 0x1b9d390ad4f1e066L) ^ 0x5a43693ff81c6c4L);
       }
    }
}
