/*
 * Handles key events on a dialog owned by a P2pErrorDialog. It logs a trace entry, asks the dialog
 * host only when the back key is released, logs the outcome, and returns that outcome as the
 * OnKeyListener result. onKey sends a fixed type code into handleKey and unboxes the Boolean it
 * returns.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final P2pErrorDialog dialogHost;

    public BackKeyListener2(P2pErrorDialog p1) {
        this.dialogHost = p1;
    }

    private Object handleKey(int typeCode, Object... params) {
        switch (typeCode % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3828: {
                DialogInterface dialog = (DialogInterface) params[0];
                int keyCode = (Integer) params[1];
                KeyEvent event = (KeyEvent) params[2];
                String message = CryptoUtil2.decodeString("",
                        (short) (SeedGenerator.seedInt() ^ 0xFFFF95EE));
                String tag = CodecUtils.decryptWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x2DD6));
                AppLog.trace(tag, message);
                boolean handled;
                // Only a released back key is passed on to the dialog
                if (event.getAction() == 1 && keyCode == 4) {
                    handled = (Boolean) this.dialogHost.invoke(48949);
                } else {
                    handled = false;
                }
                AppLog.fine(tag,
                        new StringBuilder(BitStringUtils.unshiftString("",
                        (short) (SeedGenerator.seedInt() ^ 0xFFFFA115), (short) (SeedGenerator.seedInt() ^ 0xFFFF84B7))).append(handled)
                        .toString());
                // The result is returned boxed, and onKey unboxes it to tell the framework whether
                // the event was consumed.
                return handled;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int typeCode, Object... params) {
        return handleKey(typeCode, params);
    }

    @Override
    public boolean onKey(DialogInterface obj, int i, KeyEvent keyEvent) {
        return (Boolean) this.handleKey(177204, obj, i, keyEvent);
    }
}
