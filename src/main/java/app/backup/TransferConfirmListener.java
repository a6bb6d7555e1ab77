/*
 * Dialog click listener for a DirectDataTransferProgressActivity. On a matching click it records a
 * derived string through AnalyticsLogger, then re-enables cancelling and refreshes the layout. It
 * then invokes an operation on one of the activity's AlertDialogHelpers and fetches another
 * through a second accessor. The steps sit between trace and fine log calls. onClick and invoke
 * share handleConfirm, whose selector is reduced modulo a runtime-computed value.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

public class TransferConfirmListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferProgressActivity activity;

    public TransferConfirmListener(DirectDataTransferProgressActivity activity) {
        this.activity = activity;
    }

    private Object handleConfirm(int x, Object... args) {
        switch (x % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                // The cast unboxes args[0]'s companion; a null here throws NullPointerException.
                int which = (int) args[1];
                String TAG = BackupUtils.decodeText("", (short) (SplitMixRandom.nextInt() ^ 0x7f9));
                String MESSAGE = CryptoUtil2.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffffea42));
                AppLog.trace(TAG, MESSAGE);
                short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffc456);
                int[] out = new int["".length()];
                CharReader reader = new CharReader("");
                int i = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CodeTable table = CodeTable.forCode(ch);
                    int cp = table.mapIn(ch);
                    short[] keyTable = ShortTable.keyTable;
                    // By precedence the offset is keyTable[i % len] ^ (2 * shift + i), added to
                    // the code point; for i = 0 it is keyTable[0] ^ (2 * shift).
                    out[i] = table.mapOut((keyTable[i % keyTable.length] ^ shift + shift + i) + cp);
                    i++;
                }
                // The analytics record is made before any change to the activity's state.
                AnalyticsLogger.dispatch(195059, new String(out, 0, i));
                this.activity.setCancelEnabled(true);
                this.activity.refreshLayout();
                ((AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor(482324, this.activity))
                        .invoke(281737);
                // A second accessor call passes the activity and null; its result is cast to
                // AlertDialogHelper, so a different return type would throw ClassCastException.
                AlertDialogHelper builder = (AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor(
                        140991,
                        this.activity,
                        null);
                AppLog.fine(TAG, MESSAGE);
                return null;
            }
            default:
                // Other selector values leave the dialog and the activity untouched.
                return null;
        }
    }

    public Object invoke(int x, Object... args) {
        return handleConfirm(x, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(355868, dialog, which);
    }
}
