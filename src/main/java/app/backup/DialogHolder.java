package app.backup;

import android.app.Dialog;

/** Keeps the dialog on screen; DialogClickListener4 lets go of it when a button closes it. */
public class DialogHolder {
    public Dialog dialog;
}
