/*
 * Relays a dialog button click to the owning AccountCopyActivity through an integer-keyed
 * dispatcher. onClick passes a fixed id together with the dialog and the button index. When that
 * id selects the handled case, the activity's copy dispatch runs with this listener's activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AccountCopyActivity;

public class AccountCopyClickListener2 implements android.content.DialogInterface.OnClickListener {
    public final AccountCopyActivity activity;

    public AccountCopyClickListener2(AccountCopyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        dispatchClick(144566, dialog, which);
    }

    private Object dispatchClick(int id, Object... args) {
        // The case comes from the remainder of id modulo a constant XORed with the runtime seed,
        // so which case a given id reaches depends on SeedGenerator. Any id that misses case 3698
        // does nothing and returns null.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                AccountCopyActivity.dispatchCopy(503967, activity);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatchClick(id, args);
    }
}
