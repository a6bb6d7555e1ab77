/*
 * Handles clicks on the run-cycle spinner by building a multi-choice dialog from the cycle_list
 * string array, with an OK button tied to an ExportDialogClickListener that is given this listener
 * and a cancel button with no handler. Both onClick and dispatch go through one private switch,
 * and the case it takes is the given code reduced modulo a value computed from
 * SeedGenerator.seedInt().
 */
package app.backup;

import android.content.Context;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

/**
 * 実施周期用スピナークリックリスナーのクラス
 */
public class CycleSpinnerClickListener implements View.OnClickListener {
    /**
     * Supplies the resources, the strings and the dialog context, and is set once by the
     * constructor.
     */
    public final AutoExportSettingActivity settingActivity;

    // コンストラクタ
    public CycleSpinnerClickListener(AutoExportSettingActivity activity) {
        this.settingActivity = activity;
    }

    private Object showCycleDialog(final int param, final Object... args) {
        // Any remainder other than 3700 does nothing and returns null.
        switch (param % (0x5404DEBF ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) args[0];
                String[] cycleList = settingActivity.getResources().getStringArray(R.array.cycle_list);

                // ダイアログを設定する
                MultiChoiceDialog dialog = new MultiChoiceDialog(
                        (Context) AutoExportSettingActivity.dispatchStatic(336029, this.settingActivity));
                dialog.invoke(102946, false);
                dialog.invoke(184221, settingActivity.getString(R.string.spinner_title));
                dialog.invoke(108378, new Object[]{cycleList});
                // The OK button gets a listener that holds this object, while cancel gets null, so
                // no handler is set for it here.
                dialog.invoke(433446, settingActivity.getString(R.string.dialog_button_ok),
                        new ExportDialogClickListener(this));
                dialog.invoke(146291, settingActivity.getString(R.string.dialog_button_cancel),
                        null);
                // This call comes after all the setup calls, so the dialog is fully configured
                // before it runs.
                dialog.invoke(530975);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(final int seed, final Object... args) {
        return showCycleDialog(seed, args);
    }

    @Override
    public void onClick(final View v) {
        this.showCycleDialog(464230, v);
    }
}
