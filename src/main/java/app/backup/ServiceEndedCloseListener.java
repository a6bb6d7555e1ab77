package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

/** The Close button of the service-ended notice on the function-select screen: the notice goes away. */
public class ServiceEndedCloseListener implements DialogInterface.OnClickListener {
    public final MenuSelectActivity activity;

    public ServiceEndedCloseListener(MenuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.damagedDialog = null;
        dialog.dismiss();
    }
}
