package app.backup;

import androidx.activity.OnBackPressedCallback;

/** The back key on the export settings screen: leaves it as its own back handling does. */
public class ExportProgressHandler extends OnBackPressedCallback {
    public final ExportSettingFragment fragment;

    public ExportProgressHandler(ExportSettingFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.invoke(14);
    }
}
