package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvano.android.sdcardbackup.R;

public final class ScheduleSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkScheduleOn;

    @NonNull
    public final Button cycleButton;

    @NonNull
    public final Button scheduleCancelButton;

    @NonNull
    public final TextView scheduleFunctionExportSize;

    @NonNull
    public final Button scheduleSetButton;

    @NonNull
    public final LinearLayout scheduleSettingButtonView;

    @NonNull
    public final LinearLayout scheduleSettingTitle;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final Button setExportDataButton;

    @NonNull
    public final TextView settingDate;

    @NonNull
    public final TableLayout table;

    @NonNull
    public final LinearLayout textCycle;

    @NonNull
    public final TextView textCycleWeek;

    @NonNull
    public final LinearLayout textScheduleDay;

    @NonNull
    public final RelativeLayout textScheduleFunction;

    @NonNull
    public final RelativeLayout textScheduleOnOff;

    @NonNull
    public final Button timeButton;

    @NonNull
    public final LinearLayout titleCycle;

    @NonNull
    public final LinearLayout titleScheduleFunction;

    @NonNull
    public final LinearLayout titleScheduleOnOffTitle;

    @NonNull
    public final LinearLayout titleScheduleTime;

    public ScheduleSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkScheduleOn, @NonNull Button cycleButton,
            @NonNull Button scheduleCancelButton, @NonNull TextView scheduleFunctionExportSize,
            @NonNull Button scheduleSetButton, @NonNull LinearLayout scheduleSettingButtonView,
            @NonNull LinearLayout scheduleSettingTitle, @NonNull ScrollView scroll,
            @NonNull Button setExportDataButton, @NonNull TextView settingDate,
            @NonNull TableLayout table, @NonNull LinearLayout textCycle,
            @NonNull TextView textCycleWeek, @NonNull LinearLayout textScheduleDay,
            @NonNull RelativeLayout textScheduleFunction, @NonNull RelativeLayout textScheduleOnOff,
            @NonNull Button timeButton, @NonNull LinearLayout titleCycle,
            @NonNull LinearLayout titleScheduleFunction,
            @NonNull LinearLayout titleScheduleOnOffTitle,
            @NonNull LinearLayout titleScheduleTime) {
        this.rootView = rootView;
        this.checkScheduleOn = checkScheduleOn;
        this.cycleButton = cycleButton;
        this.scheduleCancelButton = scheduleCancelButton;
        this.scheduleFunctionExportSize = scheduleFunctionExportSize;
        this.scheduleSetButton = scheduleSetButton;
        this.scheduleSettingButtonView = scheduleSettingButtonView;
        this.scheduleSettingTitle = scheduleSettingTitle;
        this.scroll = scroll;
        this.setExportDataButton = setExportDataButton;
        this.settingDate = settingDate;
        this.table = table;
        this.textCycle = textCycle;
        this.textCycleWeek = textCycleWeek;
        this.textScheduleDay = textScheduleDay;
        this.textScheduleFunction = textScheduleFunction;
        this.textScheduleOnOff = textScheduleOnOff;
        this.timeButton = timeButton;
        this.titleCycle = titleCycle;
        this.titleScheduleFunction = titleScheduleFunction;
        this.titleScheduleOnOffTitle = titleScheduleOnOffTitle;
        this.titleScheduleTime = titleScheduleTime;
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x5404debf ^ DispatchSeed.value())) {
            case 3:
                return bind((View) os[0]);
            case 4:
                return inflate((LayoutInflater) os[0]);
            case 5:
                return inflate((LayoutInflater) os[0], (ViewGroup) os[1], (Boolean) os[2]);
            default:
                return null;
        }
    }

    private Object invoke(int i, Object... os) {
        switch (i % (0x5404debf ^ DispatchSeed.value())) {
            case 1:
                return rootView;
            case 2461:
                return (RelativeLayout) dispatch(260065);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return invoke(i, os);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    private static ScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    private static ScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_schedule_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static ScheduleSettingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.check_schedule_on;
            CheckBox checkScheduleOn = ViewBindings.findChildViewById(rootView, id);
            if (checkScheduleOn == null) {
                break missingId;
            }

            id = R.id.cycle_button;
            Button cycleButton = ViewBindings.findChildViewById(rootView, id);
            if (cycleButton == null) {
                break missingId;
            }

            id = R.id.schedule_cancel_button;
            Button scheduleCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (scheduleCancelButton == null) {
                break missingId;
            }

            id = R.id.schedule_fuction_export_size;
            TextView scheduleFunctionExportSize = ViewBindings.findChildViewById(rootView, id);
            if (scheduleFunctionExportSize == null) {
                break missingId;
            }

            id = R.id.schedule_set_button;
            Button scheduleSetButton = ViewBindings.findChildViewById(rootView, id);
            if (scheduleSetButton == null) {
                break missingId;
            }

            id = R.id.schedule_setting_button_view;
            LinearLayout scheduleSettingButtonView = ViewBindings.findChildViewById(rootView, id);
            if (scheduleSettingButtonView == null) {
                break missingId;
            }

            id = R.id.schedule_setting_title;
            LinearLayout scheduleSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (scheduleSettingTitle == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.set_export_data;
            Button setExportDataButton = ViewBindings.findChildViewById(rootView, id);
            if (setExportDataButton == null) {
                break missingId;
            }

            id = R.id.settingDate;
            TextView settingDate = ViewBindings.findChildViewById(rootView, id);
            if (settingDate == null) {
                break missingId;
            }

            id = R.id.table;
            TableLayout table = ViewBindings.findChildViewById(rootView, id);
            if (table == null) {
                break missingId;
            }

            id = R.id.text_cycle;
            LinearLayout textCycle = ViewBindings.findChildViewById(rootView, id);
            if (textCycle == null) {
                break missingId;
            }

            id = R.id.text_cycle_week;
            TextView textCycleWeek = ViewBindings.findChildViewById(rootView, id);
            if (textCycleWeek == null) {
                break missingId;
            }

            id = R.id.text_schedule_day;
            LinearLayout textScheduleDay = ViewBindings.findChildViewById(rootView, id);
            if (textScheduleDay == null) {
                break missingId;
            }

            id = R.id.text_schedule_function;
            RelativeLayout textScheduleFunction = ViewBindings.findChildViewById(rootView, id);
            if (textScheduleFunction == null) {
                break missingId;
            }

            id = R.id.text_schedule_on_off;
            RelativeLayout textScheduleOnOff = ViewBindings.findChildViewById(rootView, id);
            if (textScheduleOnOff == null) {
                break missingId;
            }

            id = R.id.time_button;
            Button timeButton = ViewBindings.findChildViewById(rootView, id);
            if (timeButton == null) {
                break missingId;
            }

            id = R.id.title_cycle;
            LinearLayout titleCycle = ViewBindings.findChildViewById(rootView, id);
            if (titleCycle == null) {
                break missingId;
            }

            id = R.id.title_schedule_function;
            LinearLayout titleScheduleFunction = ViewBindings.findChildViewById(rootView, id);
            if (titleScheduleFunction == null) {
                break missingId;
            }

            id = R.id.title_schedule_on_off;
            LinearLayout titleScheduleOnOffTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleScheduleOnOffTitle == null) {
                break missingId;
            }

            id = R.id.title_schedule_time;
            LinearLayout titleScheduleTime = ViewBindings.findChildViewById(rootView, id);
            if (titleScheduleTime == null) {
                break missingId;
            }

            return new ScheduleSettingBinding((RelativeLayout) rootView, checkScheduleOn,
                    cycleButton, scheduleCancelButton, scheduleFunctionExportSize,
                    scheduleSetButton, scheduleSettingButtonView, scheduleSettingTitle, scroll,
                    setExportDataButton, settingDate, table, textCycle, textCycleWeek,
                    textScheduleDay, textScheduleFunction, textScheduleOnOff, timeButton,
                    titleCycle, titleScheduleFunction, titleScheduleOnOffTitle, titleScheduleTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0xa7a)).concat(missingId));
    }
}
