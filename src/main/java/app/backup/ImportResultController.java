/*
 * Click handler on the import-result screen that opens the auto-export list unless a periodic
 * backup is in progress. It reads the current SyncMode from StackHolder. During IMPORT or
 * PREPARING it shows a message on the activity; otherwise it starts AutoExportListActivity with an
 * integer extra of 1 and finishes the current screen. Unmatched selectors go to
 * ActionBase.dispatch.
 */
package app.backup;

import android.content.Intent;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;
import com.ixvano.android.sdcardbackup.view.ImportResultActivity;

public class ImportResultController extends ActionBase {

    /**
     * Activity used as the intent context, the target for the message, and the screen finished
     * after the launch.
     */
    public final ImportResultActivity activity7;

    public ImportResultController(ImportResultActivity importResultActivity, ActivityBase activityBase) {
        super(activityBase);
        this.activity7 = importResultActivity;
    }

    private Object onExportHistoryClicked(int i, Object... objArr) {
        int i1 = i % (1409605311 ^ SeedGenerator.seedInt());
        switch (i1) {
            case 1:
                // The clicked view is cast but not used.
                View view = (View) objArr[0];
                SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(189634);
                // Only these two modes block the launch. Any other mode, null included, takes the
                // launch path.
                if (syncMode == SyncMode.IMPORT || syncMode == SyncMode.PREPARING) {
                    ImportResultActivity importResultActivity = this.activity7;
                    importResultActivity.showMessage(importResultActivity.getString(R.string.dialog_periodical_backup_running));
                } else {
                    Intent intent = new Intent(this.activity7, AutoExportListActivity.class);
                    short seedInt = (short) ((-8780) ^ PcgRandom.getSeedInt());
                    int[] iArr = new int["".length()];
                    CharReader charReader = new CharReader("");
                    int i2 = 0;
                    while (charReader.hasMore()) {
                        int nextChar = charReader.nextChar();
                        CodeTable sCodeTableFor = CodeTable.forCode(nextChar);
                        // Builds the extra's key by mapping each character through its CodeTable,
                        // shifted by the key XOR its index.
                        iArr[i2] = sCodeTableFor.mapOut((seedInt ^ i2) + sCodeTableFor.mapIn(nextChar));
                        i2++;
                    }
                    intent.putExtra(new String(iArr, 0, i2), 1);
                    // Any exception from LaunchHook.beforeLaunch is swallowed, so the activity
                    // still starts.
                    try {
                        LaunchHook.beforeLaunch();
                    } catch (Exception e) {
                    }
                    this.activity7.startActivity(intent);
                    // Finishing after startActivity removes the result screen, so Back does not
                    // return to it.
                    this.activity7.finish();
                }
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return onExportHistoryClicked(i, objArr);
    }
}
