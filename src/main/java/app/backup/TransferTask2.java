/*
 * Runnable that, when run, passes its DecryptionDialogFragment to that class's static handler
 * under a fixed code; run goes through invoke, which picks its branch by the code modulo a value
 * derived from SeedGenerator.seedInt().
 */
package app.backup;

public class TransferTask2 implements Runnable {
    public final DecryptionDialogFragment transfer;

    public TransferTask2(DecryptionDialogFragment transfer) {
        this.transfer = transfer;
    }

    private Object invoke(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                DecryptionDialogFragment.invokeStatic(493273, transfer);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void run() {
        invoke(275468);
    }
}
