package app.backup;

import android.content.DialogInterface;

/** OK on the low-battery warning: the export goes on to its start confirmation. */
public class LowBatteryOkListener implements DialogInterface.OnClickListener {
    public final ExportSettingFragment fragment;

    public LowBatteryOkListener(ExportSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.confirmDialog = null;
        ExportSettingFragment.dispatchStatic(235, fragment);
    }
}
