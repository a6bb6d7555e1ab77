/*
 * Clears the owner's confirmDialog field when a dialog button is clicked, routing onClick through
 * a switch dispatcher that invoke also exposes.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final ActivityBase owner;
    public DialogClickListener5(ActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        this.dispatch29(426302, dialog, position);
    }

    private Object dispatch29(int i, Object... k) {
        // The selector is reduced modulo a divisor derived at run time; only the remainder 3698
        // acts, and every other value returns null without effect.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog4 = (DialogInterface) k[0];
                ((Integer) k[1]).intValue();
                owner.confirmDialog = null;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... om) {
        return dispatch29(i, om);
    }
}
