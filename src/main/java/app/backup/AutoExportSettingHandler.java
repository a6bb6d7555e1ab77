/*
 * Handles a click on the auto-export setting screen through integer-keyed dispatch. dispatch hands
 * the key to startSelectActivity, which reduces it modulo a value derived from
 * SeedGenerator.seedInt(). For selector 1, args[0] is the clicked View. If the list returned by
 * the setting activity for key 493133 is empty, the activity's ConfigStore2 is passed to the
 * shared manager and AutoExportSelectActivity is started for a result. Otherwise the activity
 * handles key 433552, and any other selector falls back to the parent listener's dispatch.
 */
package app.backup;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

import java.util.ArrayList;

public class AutoExportSettingHandler extends PermissionCheckClickListener {

    /**
     * Activity whose static dispatch supplies the list, the config and the alternate action; it
     * also launches the selection screen, so the result comes back to it.
     */
    public final AutoExportSettingActivity settingActivity;

    public AutoExportSettingHandler(AutoExportSettingActivity settingActivity, ActivityBase activity) {
        super(activity);
        this.settingActivity = settingActivity;
    }

    private Object startSelectActivity(int key, Object... args) {
        int selector = key % (0x5404debf ^ SeedGenerator.seedInt());
        switch(selector) {
            case 1:
                View view = (View)args[0];
                String log_tag = StringDecoder.decodeWith("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffde70));
                String log_function = TextDecoder.decode("", (short)(SplitMixRandom.nextInt() ^ 0x3728));
                // The trace here and the fine call before returning use the same tag and function
                // pair, bracketing the work of this case.
                AppLog.trace(log_tag, log_function);
                if (((ArrayList) AutoExportSettingActivity.dispatchStatic(493133, this.settingActivity)).size() == 0) {
                    ActivityBase.sharedManager.invoke(330864, (ConfigStore2) AutoExportSettingActivity.dispatchStatic(444383, this.settingActivity));
                    Intent intent = new Intent(view.getContext(), AutoExportSelectActivity.class);
                    ComponentActivity activity = this.settingActivity;
                    try {
                        JobRegistry.cleanupStale();
                    } catch (Exception e) {
                    }

                    // Request code 0 identifies this launch when the result returns. Because any
                    // exception from the stale-job cleanup above is swallowed, it does not stop
                    // the launch.
                    activity.startActivityForResult(intent, 0);
                } else {
                    AutoExportSettingActivity.dispatchStatic(433552, this.settingActivity);
                }

                AppLog.fine(log_tag, log_function);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.startSelectActivity(key, args);
    }
}
