package app.backup;

import android.content.DialogInterface;

/**
 * Cancel of the message dialog of {@link SdCardAccessDialog} when the screen stays open: forgets the dialog.
 */
public class DismissCancelListener implements DialogInterface.OnCancelListener {
    public final SdCardAccessDialog fragment;

    public DismissCancelListener(SdCardAccessDialog fragment) {
        this.fragment = fragment;
    }

    private Object handleCancel(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                fragment.confirmDialog = null;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleCancel(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(3681, dialog);
    }
}
