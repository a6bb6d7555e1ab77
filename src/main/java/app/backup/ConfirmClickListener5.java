/*
 * Click listener for ExportSettingFragment's confirm dialog. On any button it drops the fragment's
 * confirmDialog reference and then triggers a follow-up through the fragment's dispatch; the
 * pressed button is read but does not change the outcome.
 */
package app.backup;

import android.content.DialogInterface;

public class ConfirmClickListener5 implements DialogInterface.OnClickListener {
    public ConfirmClickListener5(ExportSettingFragment owner) {
        settingFragment = owner;
    }
    public final ExportSettingFragment settingFragment;
    private Object handleConfirm(int id, Object...params) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: { //DISMISS
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (int) params[1];
                // The reference is cleared before the follow-up dispatch runs.
                settingFragment.confirmDialog = null;
                settingFragment.dispatch(503888);
                break;
            }
        }
        return null;
    }
    public Object dispatch(int id, Object...params) {
        return handleConfirm(id, params);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(361286, dialog, which);
    }
}
