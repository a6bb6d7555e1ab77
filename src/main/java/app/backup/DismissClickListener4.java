/*
 * Click listener for SdCardAccessDialog that only clears the dialog's confirmDialog reference. It
 * does the same for any button pressed.
 */
package app.backup;

import android.content.DialogInterface;

public class DismissClickListener4 implements DialogInterface.OnClickListener {
    public DismissClickListener4(SdCardAccessDialog owner) {
        ConnectionOptions = owner;
    }
    public final SdCardAccessDialog ConnectionOptions;
    private Object handleDismiss(int id, Object...params) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: { //DISMISS
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (int) params[1];
                // Only the reference is dropped; dismissing the dialog itself is left to the
                // dialog framework.
                ConnectionOptions.confirmDialog = null;
                break;
            }
        }
        return null;
    }
    public Object dispatch(int id, Object...params) {
        return handleDismiss(id, params);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDismiss(502154, dialog, which);
    }
}
