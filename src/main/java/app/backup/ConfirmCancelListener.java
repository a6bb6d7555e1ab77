package app.backup;

import android.content.DialogInterface;

/**
 * Cancel button of the confirmation dialog of {@link ImportConfirmFragment}: forgets the dialog.
 */
public class ConfirmCancelListener implements DialogInterface.OnClickListener {
    public final ImportConfirmFragment owner;

    public ConfirmCancelListener(ImportConfirmFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                owner.confirmDialog = null;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(3698, dialog, which);
    }
}
