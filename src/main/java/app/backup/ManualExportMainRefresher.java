/*
 * Runnable that asks the manual-export activity's current fragment to refresh, but only when that
 * fragment is an ExportSettingFragment. Any other fragment, or none, is ignored. run and dispatch
 * both enter refreshFragment, which acts on a single selector remainder and returns null.
 */
package app.backup;

import androidx.fragment.app.Fragment;

import com.ixvano.android.sdcardbackup.view.ManualExportMainActivity;

public class ManualExportMainRefresher implements Runnable {

    public final ManualExportMainActivity activity;

    public ManualExportMainRefresher(ManualExportMainActivity manualExportMainActivity) {
        this.activity = manualExportMainActivity;
    }

    private Object refreshFragment(int i, Object... objArr) {
        switch (i % (1409605311 ^ SeedGenerator.seedInt())) {
            case 4568:
                Fragment currentFragment = this.activity.getCurrentFragment();
                // instanceof is false for null, so no current fragment means no call.
                if (currentFragment instanceof ExportSettingFragment) {
                    ((ExportSettingFragment) currentFragment).dispatch(162732, new Object[0]);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        refreshFragment(58748, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return refreshFragment(i, objArr);
    }
}
