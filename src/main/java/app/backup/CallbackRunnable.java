/*
 * Stores a result code and Bundle so that whoever later calls run() delivers them to the
 * receiver's onResult.
 */
package app.backup;

import android.os.Bundle;

public class CallbackRunnable implements Runnable {

    public final BundleResultReceiver2 target;
    public final int resultCode;
    public final Bundle extras;

    public CallbackRunnable(BundleResultReceiver2 receiver, int resultCode, Bundle extras) {
        this.target = receiver;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.target.onResult(this.resultCode, this.extras);
    }
}
