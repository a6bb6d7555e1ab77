/*
 * Handles a click on the export screen's delete confirmation dialog. onClick passes the dialog and
 * button through dispatch into handleClick, which checks the caches of every export item for any
 * entry reported as true. If one is found, it starts the delete on the activity and clears the
 * activity's confirmDialog. If none is, it builds and shows a new dialog with the no-data message.
 * The work runs only while the activity's confirmDialog is non-null, so this listener and the
 * activity share that field.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener  {
    /**
     * Activity whose dialog field, export items, per-item caches and listeners this code reads and
     * replaces.
     */
    public final ExportDataConfirmActivity activity;

	private Object handleClick(int flags, Object... rest) {
		// The switch key is flags modulo a divisor built from a constant and
		// SeedGenerator.seedInt(). Only a remainder of 3698 does any work; every other code
		// returns null.
		switch (flags % (0x5404debf ^ app.backup.SeedGenerator.seedInt())) {
			case 3698:
                DialogInterface dialog = (DialogInterface)rest[0];
                int which = (Integer)rest[1];

                // Trace labels are kept encoded.
                short funcShift = (short) (MersenneTwister.nextSeedInt() ^ 0x6ed9);
                short funcStep = (short) (MersenneTwister.nextSeedInt() ^ 0x1df3);
                int[] funcCodes = new int["".length()];
                CodeIterator funcIterator = new CodeIterator("");
                int funcLength = 0;
                while (funcIterator.hasNext()) {
                    int code = funcIterator.next();
                    CharCodec codec = CharCodec.of(code);
                    funcCodes[funcLength] = codec.encode((funcLength * funcStep ^ funcShift) + codec.decode(code));
                    funcLength++;
                }
                String _func = new String(funcCodes, 0, funcLength);
                String _mode = StringDecoder.decodeShifted("", (short) (MaskSeed.value() ^ 0x397d), (short) (MaskSeed.value() ^ 0x320c));
                AppLog.trace(_func, _mode);
                // A null confirmDialog means no dialog is pending, so nothing but the two log
                // calls happens.
                if(activity.confirmDialog != null){
                    boolean hasTime = false;
                    // Both loops stop at the first true result, so hasTime ends true as soon as
                    // any entry of any item reports true. With no items, or caches of length zero,
                    // it stays false.
                    for(int i = 0; i < activity.exportItems.size(); i++){
                        FileCache fc = ((FileCache)activity.itemCaches.dispatch(536383, (ExportItem) activity.exportItems.get(i)));
                        int length = (Integer)fc.dispatch(503883);
                        for(int k = 0; k < length; k++){
                            hasTime = (Boolean) fc.dispatch(249230, k);
                            if(hasTime){
                                break;
                            }
                        }
                        if(hasTime){
                            break;
                        }
                    }
                    if(hasTime){
                        activity.startDelete();
                        // Cleared after startDelete, so a second click on the same dialog skips
                        // the delete.
                        activity.confirmDialog = null;
                    }else{
                        // Nothing is selected: show the "no data" message instead.
                        activity.confirmDialog = new AlertDialogHelper(activity.getApplicationContext());
                        activity.confirmDialog.dispatch(390099,activity.dialogHandler);
                        activity.confirmDialog.dispatch(438867,activity.getString(R.string.dialog_title_confirmation));
                        activity.confirmDialog.dispatch(270909, activity.getString(R.string.dialog_title_confirmation));
                        activity.confirmDialog.dispatch(86693, activity.getString(R.string.dialog_button_ok),activity.okListener);
                        activity.confirmDialog.dispatch(243825, activity.getString(R.string.dialog_message_delete_no_data));
                        activity.confirmDialog.dispatch(487631);
                        // Returns before AppLog.fine, so this path writes only the trace entry.
                        return null;
                    }
                }
                AppLog.fine(_func, _mode);
				return null;
		}
		return null;
	}

	public Object dispatch(int flags, Object... rest){
		return handleClick(flags, rest);
	}

    public DeleteConfirmListener(ExportDataConfirmActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Forwards through dispatch with a fixed code; handleClick acts only if that code's
        // remainder lands on its case.
        dispatch(193328, dialog, which);
    }
}
