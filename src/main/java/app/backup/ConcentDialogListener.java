/*
 * Click listener for a UseConcentActivity dialog: whichever button is pressed, the handler
 * dismisses the dialog and then finishes the activity, ignoring the button index.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

public class ConcentDialogListener
        implements DialogInterface.OnClickListener
{
    public final UseConcentActivity activity;

    public ConcentDialogListener(UseConcentActivity activity) {
        this.activity = activity;
    }

    private Object handleDismiss(int n, Object... args) {
        // Only a code whose remainder against the SeedGenerator-derived divisor is 3698 does this
        // work; others return null without touching the dialog.
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {

        case 3698: {
            DialogInterface dialog = (DialogInterface) args[0];
            int i = (int) args[1];

            dialog.dismiss();
            this.activity.finish();
            break;
        }
        }
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return handleDismiss(n, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        handleDismiss(420884, dialog, i);
    }

}
