/*
 * Handles the confirm click of the monthly day-picker dialog. It reads the day chosen in dayPicker
 * and shows the text the activity's dispatcher returns for it in the settingDate view. It then
 * passes the day and CycleType.MONTHLY on through the dispatcher, relabels the cycle button as
 * monthly, and swaps the weekday row for the day row.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

/**
 * 【クラス概要】
 *	毎月ボタンダイアログの日付選択リスナークラス
 */
public class AutoExportPickerListener implements DialogInterface.OnClickListener {
    public final AutoExportSettingActivity activity;
    public final NumberPicker dayPicker;

    public AutoExportPickerListener(AutoExportSettingActivity activity, NumberPicker dayPicker) {
        this.activity = activity;
        this.dayPicker = dayPicker;
    }

    /**
     * The which argument is ignored, so any dialog button routed here applies the picked day; the
     * picker is read at click time, not when the listener was built.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 設定日にちを変更
        TextView textDate = activity.findViewById(R.id.settingDate);
        String dateText = (String) AutoExportSettingActivity.dispatchStatic(298100, activity,
                Integer.valueOf(dayPicker.getValue()));
        textDate.setText(dateText);

        AutoExportSettingActivity.dispatchStatic(124725, activity, dayPicker.getValue());
        // 毎月に設定
        AutoExportSettingActivity.dispatchStatic(455221, activity, CycleType.MONTHLY);
        ((Button) activity.findViewById(R.id.cycle_button)).setText(R.string.disp_button_monthly);
        // 週選択を非表示、日付選択を表示
        activity.findViewById(R.id.text_cycle_week).setVisibility(View.GONE);
        activity.findViewById(R.id.text_schedule_day).setVisibility(View.VISIBLE);
    }
}
