/*
 * Handles cancellation of a dialog shown by DirectDataTransferPrepareActivity. It writes a trace
 * entry, resets the activity's state, restarts its flow and finishes it, then logs again with the
 * same tag and message.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class CancelDialogListener2 implements DialogInterface.OnCancelListener {

    public final DirectDataTransferPrepareActivity activity;


    public CancelDialogListener2(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }


    private Object cancelDialog(int i, Object... args) {
        // The case is chosen by the remainder of i modulo a value derived from Seeds.SeedInt();
        // unmatched remainders do nothing and return null.
        switch (i % (0x5404debf ^ Seeds.SeedInt())) {
            case 3681: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                String tag = ShiftDecoder.decodeWith("", (short) (RandomSequence.nextRandomInt() ^ 0xffff9a8c));
                String message = SimpleDecryptor.decryptSimple("", (short) (SeedStore.getSeedInt() ^ 0xffffc404));
                AppLog.trace(tag, message);
                // The order is reset, restart, then finish; the dialog passed in is read from the
                // arguments but not used.
                activity.resetState2();
                activity.restartFlow();
                activity.finish();
                AppLog.fine(tag, message);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int i, Object... args) {
        return cancelDialog(i, args);
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        cancelDialog(328761, dialogInterface);
    }
}
