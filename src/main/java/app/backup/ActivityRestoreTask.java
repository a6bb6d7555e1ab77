/*
 * Runnable that keeps an export activity and a bundle. When run, it sends a fixed code through a
 * switch, and the matching case passes the bundle to the activity's finishExport.
 */
package app.backup;

import android.os.Bundle;

import com.ixvano.android.sdcardbackup.view.AutoExportTranslucentActivity;

public class ActivityRestoreTask implements Runnable {
    public final AutoExportTranslucentActivity activity;
    public final Bundle bundle;

    public ActivityRestoreTask(AutoExportTranslucentActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    /**
     * The case is picked by the opcode's remainder modulo a value mixed from
     * SeedGenerator.seedInt(). Any remainder without a case does nothing, and null is returned.
     */
    private Object callActivity(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                this.activity.finishExport(this.bundle);
                break;
            }
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return callActivity(opcode, args);
    }

    @Override
    public void run() {
        callActivity(270050);
    }
}
