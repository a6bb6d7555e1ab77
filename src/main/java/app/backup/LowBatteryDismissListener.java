package app.backup;

import android.content.DialogInterface;

/** The low-battery warning closed without OK: nothing starts. */
public class LowBatteryDismissListener implements DialogInterface.OnCancelListener {
    public final ExportSettingFragment fragment;

    public LowBatteryDismissListener(ExportSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.confirmDialog = null;
    }
}
