/*
 * Forwards each command code and Bundle to the wrapped receiver. It posts the call on the
 * receiver's handler when one is set, and otherwise calls onResult directly on the calling thread.
 */
package app.backup;

import android.os.Bundle;

public class BundleResultReceiver extends ServiceStub {

    public final BundleResultReceiver2 receiver;

    public BundleResultReceiver(BundleResultReceiver2 bundleResultReceiver2) {
        this.receiver = bundleResultReceiver2;
    }

    @Override
    public void sendCommand(int i, Bundle bundle) {
        if (this.receiver.handler != null) {
            this.receiver.handler.post(new CallbackRunnable(this.receiver, i, bundle));
        } else {
            this.receiver.onResult(i, bundle);
        }
    }
}
