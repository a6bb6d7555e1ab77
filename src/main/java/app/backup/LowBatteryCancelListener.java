package app.backup;

import android.content.DialogInterface;

/** The low-battery warning closed without OK: nothing starts. */
public class LowBatteryCancelListener implements DialogInterface.OnClickListener {
    public final ExportSettingFragment fragment;

    public LowBatteryCancelListener(ExportSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.confirmDialog = null;
    }
}
