/*
 * Handles a dialog button click by clearing the activity's confirmDialog reference and finishing
 * the activity. onClick and dispatch both route through handleClick, which branches on the
 * operation code modulo a seed-derived divisor; other codes return null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

/**
 * ダイアログのクリックでダイアログを破棄しActivityを終了するlistener。
 */
public class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final ActivityBase activity;

    public DialogClickListener2(ActivityBase parent) {
        activity = parent;
    }

    private Object handleClick(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The reference is cleared before finish(), so the activity no longer points at
                // the dialog while it shuts down.
                activity.confirmDialog = null;
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodtype, Object... params) {
        return handleClick(methodtype, params);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Arguments are placed in the order the click branch reads them: the dialog at args[0],
        // the boxed which at args[1].
        handleClick(496736, dialog, which);
    }
}
