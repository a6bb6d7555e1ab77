/*
 * Listens for a dialog being cancelled and, when it is, clears the damagedDialog field of the
 * BaseFunctionSelectActivity it was built with. onCancel and the public invoke both go through one
 * integer-keyed dispatch method.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.BaseFunctionSelectActivity;

public class BaseFunctionCancelListener implements DialogInterface.OnCancelListener {
    public final BaseFunctionSelectActivity activity;

    public BaseFunctionCancelListener(BaseFunctionSelectActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int __step, Object... __args) {
        // The step is the op taken modulo 0x5404debf XOR SeedGenerator.seedInt(), so which case
        // runs depends on that value at call time; only step 3681 clears the field, and every
        // other step does nothing and returns null.
        __step = (__step % (0x5404debf ^ SeedGenerator.seedInt()));
        switch (__step) {
            /* onCancel */ case 3681: {
                DialogInterface dialog = (DialogInterface) __args[0];
                activity.damagedDialog = null;
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invoke(int __op, Object... __args) {
        return dispatch(__op, __args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatch(139131, dialog);
    }

}
