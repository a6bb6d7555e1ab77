/*
 * Reacts to a click in a dialog owned by an AutoExportListActivity by logging entry and exit and
 * sending the activity three numbered commands, one of which yields an AlertDialogHelper that is
 * then invoked.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

/**
 * Click handler for a dialog shown by {@link AutoExportListActivity}.
 */
public class AutoExportClickListener5 implements DialogInterface.OnClickListener {

    /**
     * Target of every command sent on click; fixed at construction.
     */
    public final AutoExportListActivity activity;

    public AutoExportClickListener5(AutoExportListActivity activity) {
        this.activity = activity;
    }

    private Object handleExportDialog(int command, Object... args) {
        // The divisor is computed at run time, so the body runs only when the command leaves
        // remainder 3698; any other remainder skips it and the method returns null.
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                    final DialogInterface dialog    = (DialogInterface) args[0];
                    final int             which     = (Integer) args[1];
                    final String logLabel   = StringDecoder.decodeKey("", (short)(KeyStream.getCachedInt() ^ 0xffff9735));
                    final String logMessage = CryptoUtil2.decodeString("", (short)(SplitMixRandom.nextInt() ^ 0x5ebe));
                    AppLog.trace(logLabel, logMessage);
                    AutoExportListActivity.dispatchStatic(27186, this.activity);
                    ((AlertDialogHelper) AutoExportListActivity.dispatchStatic(43442, this.activity)).invoke(455113);
                    AlertDialogHelper helper = (AlertDialogHelper) AutoExportListActivity.dispatchStatic(428121, this.activity, null);
                    AppLog.fine(logLabel, logMessage);
                    break;
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handleExportDialog(command, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index travel as args[0] and args[1], with which boxed to Integer,
        // and the body casts them back.
        handleExportDialog(204164, dialog, which);
    }
}
