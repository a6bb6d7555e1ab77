package com.ixvano.android.sdcardbackup.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

import app.backup.AlertDialogHelper;
import app.backup.AutoExportChoiceListener;
import app.backup.AutoExportClickListener2;
import app.backup.AutoExportManager;
import app.backup.AutoExportPickerListener;
import app.backup.AutoExportScrollHandler;
import app.backup.AutoExportSettingAction;
import app.backup.AutoExportSettingDialogListener;
import app.backup.AutoExportSettingHandler;
import app.backup.AutoExportSettingPresenter;
import app.backup.AutoExportToggleListener;
import app.backup.CancelDialogListener6;
import app.backup.ConfigStore2;
import app.backup.CycleSpinnerClickListener;
import app.backup.CycleType;
import app.backup.ExportItem;
import app.backup.MultiChoiceDialog;
import app.backup.ScheduleItemBinding;
import app.backup.SeedGenerator;
import app.backup.SyncScheduler;
import app.backup.TimePickerClickListener;

/**
 * Edits one automatic-export schedule (ActivityBase.sharedManager's current one): on/off, the data to export
 * (AutoExportSelectActivity), the time and the cycle (daily, weekly on chosen weekdays, monthly on a day).
 * The set button stores it unless another schedule runs at the same time.
 */
public class AutoExportSettingActivity extends ActivityBase {
    public ConfigStore2 config;
    public CycleType cycleType;
    public int dayOfMonth;
    public boolean[] days;
    public int hour;
    public int minute;
    /** Asks whether to leave without storing. */
    public AlertDialogHelper discardDialog;
    /** Tells that another schedule runs at the same time. */
    public AlertDialogHelper duplicateDialog;
    public DialogInterface.OnCancelListener cancelListener = new CancelDialogListener6(this);
    public DialogInterface.OnClickListener okListener = new AutoExportSettingDialogListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityBase.sharedManager == null || ActivityBase.sharedManager.invoke(3323) == null) {
            finish();
            return;
        }
        setContentView(R.layout.layout_schedule_setting);
        config = (ConfigStore2) ActivityBase.sharedManager.invoke(3323);
        cycleType = (CycleType) config.invoke(2);
        dayOfMonth = (Integer) config.invoke(1);
        days = ((boolean[]) config.invoke(8)).clone();
        int[] time = (int[]) config.invoke(7);
        hour = time[0];
        minute = time[1];
        ((CheckBox) findViewById(R.id.check_schedule_on)).setChecked((Boolean) config.invoke(4));
        findViewById(R.id.text_schedule_on_off).setOnClickListener(new AutoExportToggleListener(this));
        findViewById(R.id.set_export_data).setOnClickListener(new AutoExportSettingHandler(this, this));
        findViewById(R.id.time_button).setOnClickListener(new TimePickerClickListener(this));
        findViewById(R.id.cycle_button).setOnClickListener(new CycleSpinnerClickListener(this));
        findViewById(R.id.schedule_set_button).setOnClickListener(new AutoExportSettingPresenter(this, this));
        findViewById(R.id.schedule_cancel_button).setOnClickListener(new AutoExportSettingAction(this, this));
        ((Button) findViewById(R.id.time_button)).setText(String.format("%02d:%02d", hour, minute));
        ((TextView) findViewById(R.id.settingDate)).setText((String) handle(110, dayOfMonth));
        handle(cycleType == CycleType.MONTHLY ? 109 : cycleType == CycleType.WEEKLY ? 121 : 114, cycleType);
        handle(122);
        new AutoExportScrollHandler(this).sendEmptyMessage(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handle(122);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 95: {
                // the data of a running automatic export cannot be changed meanwhile
                AutoExportManager running = (AutoExportManager) AutoExportManager.dispatchStatic(84);
                return running != null ? running.getItems() : new ArrayList<ExportItem>();
            }
            case 96:
                if (config.selection.isEmpty()) {
                    showMessage(getString(R.string.dialog_message_select_export));
                    return false;
                }
                if (cycleType == CycleType.WEEKLY && !anyDay()) {
                    handle(115);
                    return false;
                }
                return true;
            case 97: {
                // the screen's values into the given schedule
                ConfigStore2 target = (ConfigStore2) args[0];
                target.invoke(12, ((CheckBox) findViewById(R.id.check_schedule_on)).isChecked());
                target.invoke(10, cycleType);
                target.invoke(9, dayOfMonth);
                target.invoke(16, (Object) days.clone());
                target.invoke(15, hour, minute);
                if (target != config) {
                    target.selection.putAll(config.selection);
                }
                return null;
            }
            case 98:
                return config.invoke(6);
            case 103: {
                // stores the schedule: a new one joins the list with an id of its own
                handle(97, config);
                ArrayList<ConfigStore2> list = ActivityBase.sharedManager.getItems();
                if (!list.contains(config)) {
                    int id = 0;
                    for (ConfigStore2 other : list) {
                        id = Math.max(id, (Integer) other.invoke(6));
                    }
                    config.invoke(14, id + 1);
                    list.add(config);
                }
                SyncScheduler.rescheduleAll(this, list);
                return null;
            }
            case 104:
                return ActivityBase.sharedManager.getItems();
            case 105:
                discardDialog = new AlertDialogHelper(this);
                discardDialog.invoke(3, cancelListener);
                discardDialog.invoke(9, getString(R.string.dialog_title_confirmation));
                discardDialog.invoke(15, getString(R.string.dialog_message_discard_schedule));
                discardDialog.invoke(6, getString(R.string.dialog_button_ok), okListener);
                discardDialog.invoke(5, getString(R.string.dialog_button_cancel), new AutoExportClickListener2(this));
                discardDialog.invoke(11);
                return null;
            case 107:
                return config;
            case 109:
                cycleType = (CycleType) args[0];
                if (cycleType == CycleType.MONTHLY) {
                    ((Button) findViewById(R.id.cycle_button)).setText(R.string.disp_button_monthly);
                    findViewById(R.id.text_cycle_week).setVisibility(View.GONE);
                    findViewById(R.id.text_schedule_day).setVisibility(View.VISIBLE);
                }
                return null;
            case 110:
                return String.valueOf((Integer) args[0]);
            case 111:
                dayOfMonth = (Integer) args[0];
                return null;
            case 112:
                showMessage(getString(R.string.dialog_periodical_backup_running));
                return null;
            case 113:
                return this;
            case 114:
                cycleType = CycleType.DAILY;
                ((Button) findViewById(R.id.cycle_button)).setText(getResources().getStringArray(R.array.cycle_list)[2]);
                findViewById(R.id.text_cycle_week).setVisibility(View.GONE);
                findViewById(R.id.text_schedule_day).setVisibility(View.GONE);
                return null;
            case 115: {
                // the weekdays, Monday first
                String[] names = DateFormatSymbols.getInstance().getWeekdays();
                CharSequence[] weekdays = {names[2], names[3], names[4], names[5], names[6], names[7], names[1]};
                MultiChoiceDialog dialog = new MultiChoiceDialog(this);
                dialog.invoke(9, getResources().getStringArray(R.array.cycle_list)[1]);
                dialog.invoke(19, weekdays, days, new AutoExportChoiceListener(this, days));
                dialog.invoke(6, getString(R.string.dialog_button_ok),
                        (DialogInterface.OnClickListener) (d, which) -> handle(121, CycleType.WEEKLY));
                dialog.invoke(11);
                return null;
            }
            case 116: {
                NumberPicker picker = new NumberPicker(this);
                picker.setMinValue(1);
                picker.setMaxValue(31);
                picker.setValue(dayOfMonth);
                AlertDialogHelper dialog = new AlertDialogHelper(this);
                dialog.invoke(9, getString(R.string.disp_button_monthly));
                dialog.invoke(17, picker);
                dialog.invoke(6, getString(R.string.dialog_button_ok), new AutoExportPickerListener(this, picker));
                dialog.invoke(5, getString(R.string.dialog_button_cancel), null);
                dialog.invoke(11);
                return null;
            }
            case 117:
                return hour;
            case 118:
                hour = (Integer) args[0];
                return null;
            case 119:
                return minute;
            case 120:
                minute = (Integer) args[0];
                return null;
            case 121: {
                // weekly: the chosen weekdays under the cycle button
                cycleType = CycleType.WEEKLY;
                ((Button) findViewById(R.id.cycle_button)).setText(getResources().getStringArray(R.array.cycle_list)[1]);
                String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
                String[] monday = {names[2], names[3], names[4], names[5], names[6], names[7], names[1]};
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < days.length; i++) {
                    if (days[i]) {
                        text.append(text.length() == 0 ? "" : " ").append(monday[i]);
                    }
                }
                ((TextView) findViewById(R.id.text_cycle_week)).setText(text);
                findViewById(R.id.text_cycle_week).setVisibility(View.VISIBLE);
                findViewById(R.id.text_schedule_day).setVisibility(View.GONE);
                return null;
            }
            case 122: {
                // the chosen data, one row each
                TableLayout table = (TableLayout) findViewById(R.id.table);
                table.removeAllViews();
                for (ExportItem item : config.selection.keySet()) {
                    ScheduleItemBinding row = (ScheduleItemBinding) ScheduleItemBinding.dispatchStatic(5,
                            getLayoutInflater(), table, true);
                    row.functionNameView.setText(item.toString());
                }
                return null;
            }
            default:
                return null;
        }
    }

    private boolean anyDay() {
        for (boolean day : days) {
            if (day) {
                return true;
            }
        }
        return false;
    }

    public static Object dispatchStatic(int op, Object... args) {
        AutoExportSettingActivity activity = (AutoExportSettingActivity) args[0];
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 93:
                return activity.discardDialog;
            case 94:
                return activity.discardDialog = (AlertDialogHelper) args[1];
            case 99:
                return activity.duplicateDialog;
            case 100:
                return activity.duplicateDialog = (AlertDialogHelper) args[1];
            case 101:
                return activity.cancelListener;
            case 102:
                return activity.okListener;
            default: {
                Object[] rest = new Object[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                return activity.handle(code, rest);
            }
        }
    }

    public static Object invoke(int op, AutoExportSettingActivity activity, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = activity;
        System.arraycopy(args, 0, all, 1, args.length);
        return dispatchStatic(op, all);
    }

    public static Object access(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object dispatchAccessor(int op, Object... args) {
        return dispatchStatic(op, args);
    }
}
