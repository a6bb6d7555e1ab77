/*
 * Handles a click on a dialog shown by MenuSelectActivity. onClick boxes the dialog and button
 * index and routes them through dispatch. Its matching branch clears the activity's damagedDialog
 * reference and launches an Intent through an ActivityResultLauncher read from the activity.
 */
package app.backup;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuDialogListener implements DialogInterface.OnClickListener {

    public final MenuSelectActivity activity;

    public MenuDialogListener(MenuSelectActivity activity) {
        this.activity = activity;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    private Object dispatch(int methodId, Object... args) {
        // The selector is the id modulo a value mixed with SeedGenerator.seedInt(), so which
        // branch runs depends on that seed. Ids that land outside case 3698 fall through and
        // return null.
        switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                activity.damagedDialog = null;

                Intent intent = new Intent();
                intent.setAction(CodecUtils.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x30ff)));
                ActivityResultLauncher<Intent> prefsLauncher = (ActivityResultLauncher<Intent>) MenuSelectActivity.accessField(127, activity);
                prefsLauncher.launch(intent);
                break;
        }
        return null;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(263762, dialog, which);
    }

}
