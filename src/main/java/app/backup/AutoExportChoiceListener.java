/*
 * Records each tick or untick from a multi-choice dialog into a boolean array shared with whoever
 * built the dialog, so that caller can read the final selections from the same array afterwards.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class AutoExportChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final boolean[] checkedItems;

    public final AutoExportSettingActivity activity;

    /**
     * The array is stored by reference, so every write made in onClick is visible through the
     * caller's own array.
     */
    public AutoExportChoiceListener(AutoExportSettingActivity activity, boolean[] checkedItems) {
        this.activity = activity;
        this.checkedItems = checkedItems;
    }

    /* (非 Javadoc)
     * @see android.content.DialogInterface.OnMultiChoiceClickListener#onClick(android.content.DialogInterface, int, boolean)
     * @category OnMultiChoiceClickListener
     */
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the clicked item's position and indexes the array directly, so the array must
        // be at least as long as the dialog's item list or this throws
        // ArrayIndexOutOfBoundsException.
        checkedItems[which] = isChecked;
    }

}
