/*
 * Handles clicks for the auto-export list screen. The clicked view's id is compared with the id of
 * each entry in a list fetched from the activity, and each matching index is handed back to the
 * activity. All work goes through dispatch, which picks its case from the selector's remainder
 * modulo a seed-derived value.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class ActivityPresenter extends PermissionCheckClickListener {
    public final AutoExportListActivity activity;

    public ActivityPresenter(AutoExportListActivity activity, ActivityBase baseController){
        super(baseController);
        this.activity = activity;
    }

    @Override
    public Object dispatch(int selector, Object...args) {
        int caseId = selector % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
        case 1:
            View v = (View)args[0];
            final String logTag = "";
            final String logMessage = CryptoUtil.decodeWithKey("", (short) (PcgRandom.getSeedInt() ^ 33677), (short) (PcgRandom.getSeedInt() ^ 40873));
            AppLog.trace(logTag, logMessage);

            // Selects every list entry whose id matches the clicked view.
            int id = v.getId();
            // The list is fetched again through staticDispatch for the bound check and for every
            // comparison.
            for(int i = 0;i<((ArrayList)AutoExportListActivity.staticDispatch(281839, activity)).size();i++){
                if(((Integer)((ConfigStore2)((ArrayList)AutoExportListActivity.staticDispatch(281839, activity)).get(i)).invoke(352176)).intValue() == id){
                    AutoExportListActivity.staticDispatch(135557, activity, i);
                }
            }
            AppLog.fine(logTag, logMessage);
            return null;
        default:
            // The parent receives the already reduced caseId, not the original selector.
            return super.dispatch(caseId, args);
        }
    }
}
