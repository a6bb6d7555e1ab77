/*
 * Runnable that, when run, hands the bundle given at construction back to the activity through
 * finishWithResult.
 */
package app.backup;

import android.os.Bundle;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class AutoExportRunnable implements Runnable{
    public final AutoExportTranslucentActivity activity;
    public final Bundle savedState;

    public AutoExportRunnable(AutoExportTranslucentActivity activity,Bundle savedState){
        this.activity=activity;
        this.savedState=savedState;
    }
    private Object dispatch(int var, Object... args) {
        // The case is picked by the selector's remainder modulo a value derived from
        // SeedGenerator.seedInt(). Only remainder 4568 acts; any other remainder returns null and
        // has no effect.
        switch (var % (0x5404debf ^ SeedGenerator.seedInt())){
            case 4568:activity.finishWithResult(savedState);
                return null;
            default:return null;
        }

    }

    public Object invoke(int var, Object... args) {
        return dispatch(var ,args);
    }
    @Override
    public void run() {
       dispatch(508442);
    }
}
