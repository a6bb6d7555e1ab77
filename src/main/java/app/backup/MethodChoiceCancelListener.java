package app.backup;

import android.content.DialogInterface;

/**
 * The save-method choice dialog was left without a choice: the screen forgets the dialog.
 */
public class MethodChoiceCancelListener implements DialogInterface.OnClickListener {
    public final ImportChangeSaveMethodFragment owner;

    public MethodChoiceCancelListener(ImportChangeSaveMethodFragment owner) {
        this.owner = owner;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                owner.confirmDialog = null;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(3698, dialog, which);
    }
}
