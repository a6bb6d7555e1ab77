/*
 * Opens a 24-hour TimePickerDialog when the view is clicked. The dialog starts at an hour and
 * minute read from the settings activity and reports the choice to an AutoExportTimeListener built
 * around this listener. setCancelable(false) means the back key and outside taps do not dismiss
 * it.
 */
package app.backup;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class TimePickerClickListener implements View.OnClickListener {
    public final AutoExportSettingActivity activity;

    private Object showTimePicker(int num, Object... ars){
        // Only a remainder of 3700 from the seed-derived divisor shows the dialog; other codes
        // return null.
        switch (num % (0x5404debf ^ app.backup.SeedGenerator.seedInt())){
            case 3700:
                View view = (View) ars[0];
                TimePickerDialog dialog = new TimePickerDialog((Context) AutoExportSettingActivity.access(336029, activity), new AutoExportTimeListener(this),
                        (Integer) AutoExportSettingActivity.access(498573, activity), (Integer) AutoExportSettingActivity.access(455231, activity), true);
                dialog.setCancelable(false);
                dialog.show();

                return null;
        }
        return null;
    }

    public Object dispatch(int num, Object... ars){
        return showTimePicker(num, ars);
    }

    public TimePickerClickListener(AutoExportSettingActivity activity_){
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        showTimePicker(529246, view);
    }
}
