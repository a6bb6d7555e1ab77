/*
 * A Runnable that, when run, passes a fixed code to its own handler. The matching case sends
 * another fixed code to the held QrCameraFragment, and every other code returns null with no
 * effect.
 */
package app.backup;

public class DeferredStarter implements Runnable {

    public final QrCameraFragment fragment;

    public DeferredStarter(QrCameraFragment qrCameraFragment) {
        this.fragment = qrCameraFragment;
    }

    // Routes an operation code to its handler; the divisor is derived at runtime.
    private Object handle(int i, Object... args) {
        // The case is picked by the remainder of i under the runtime divisor, so a caller reaches
        // the fragment only with a code whose remainder is 4568.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                {
                    this.fragment.dispatch(335927);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void run() {
        handle(140018);
    }
}
