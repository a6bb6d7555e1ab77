/*
 * Runnable that, on run, dispatches action code 141058 to the QrCameraFragment it holds, provided
 * the seeded remainder selects the handling branch.
 */
package app.backup;

public class ServiceRunnable implements Runnable {
    public final QrCameraFragment service;

    public ServiceRunnable(QrCameraFragment svc) {
        this.service = svc;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                QrCameraFragment.dispatchAction(141058, this.service);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    public void run() {
        // The remainder of this code modulo the run-time divisor decides whether the fragment
        // action fires.
        this.dispatch(150854);
    }
}
