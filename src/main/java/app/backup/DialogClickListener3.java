/*
 * Click listener that, on any click, clears the owning BaseFragment's confirmDialog field through
 * a coded dispatch.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final BaseFragment dialogOwner;

    public DialogClickListener3(BaseFragment owner)
    {
        this.dialogOwner = owner;
    }

    /**
     * Only the matching case acts, setting confirmDialog to null so the fragment no longer holds
     * the dialog; every path returns null.
     */
    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                dialogOwner.confirmDialog = null;
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Forwards to handleClick with the fixed code 0xb7c2, passing dialog and which as args.
        handleClick(0xb7c2, dialog, which);
    }
}
