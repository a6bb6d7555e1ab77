package app.backup;

import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

/** Binds the prepare screen to the sending side's transfer service off the UI thread; the screen's first connection
 *  takes the service when it is connected (and unbinds it when the screen lets it go). */
public class BackupServiceStarter implements Runnable {
    public final DirectDataTransferPrepareActivity activity;

    public BackupServiceStarter(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bindService(new Intent(activity, MonitorService.class), activity.firstConnection, Context.BIND_AUTO_CREATE);
    }
}
