package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;

import com.ixvano.android.sdcardbackup.R;

import java.util.ArrayList;

import app.backup.ActivityPresenter;
import app.backup.AlertDialogHelper;
import app.backup.AutoExportCancelListener;
import app.backup.AutoExportCancelListener2;
import app.backup.AutoExportCancelListener3;
import app.backup.AutoExportCheckListener;
import app.backup.AutoExportClickHandler;
import app.backup.AutoExportClickListener;
import app.backup.AutoExportClickListener3;
import app.backup.AutoExportClickListener5;
import app.backup.AutoExportDeleteListener;
import app.backup.AutoExportListHandler;
import app.backup.AutoExportListHandler2;
import app.backup.AutoExportSelectAllHandler;
import app.backup.BackupMode;
import app.backup.ClickListener2;
import app.backup.ConfigStore2;
import app.backup.LongClickListener;
import app.backup.ModuleManager;
import app.backup.ScheduleListItemBinding;
import app.backup.SeedGenerator;
import app.backup.SyncScheduler;

/**
 * The automatic-export schedules: one row per schedule with its on/off switch; add, edit (tap or context menu),
 * delete, and all on / all off. Each change is stored and the schedules are re-armed.
 */
public class AutoExportListActivity extends ActivityBase {
    /** At most this many schedules. */
    public static final int MAX_SCHEDULES = 10;

    public ArrayList<ConfigStore2> scheduleList;
    /** Position of the schedule whose context menu is open. */
    public int selectedIndex = -1;
    public AlertDialogHelper messageDialog;
    public AlertDialogHelper deleteDialog;
    public AlertDialogHelper settingsDialog;
    public AlertDialogHelper fullDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_schedule_list);
        ActivityBase.sharedManager = new ModuleManager(this, BackupMode.AUTO_EXPORT);
        scheduleList = ActivityBase.sharedManager.getItems();
        findViewById(R.id.schedule_add_button).setOnClickListener(new AutoExportListHandler2(this, this));
        findViewById(R.id.schedule_all_on_button).setOnClickListener(new AutoExportSelectAllHandler(this, this));
        findViewById(R.id.schedule_all_off_button).setOnClickListener(new AutoExportListHandler(this, this));
        handle(105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handle(105);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        for (int i = 0; i < scheduleList.size(); i++) {
            if ((Integer) scheduleList.get(i).invoke(6) == view.getId()) {
                selectedIndex = i;
            }
        }
        menu.add(0, 0, 0, R.string.dialog_button_settings);
        menu.add(0, 1, 1, R.string.dialog_button_delete);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (selectedIndex < 0 || selectedIndex >= scheduleList.size()) {
            return super.onContextItemSelected(item);
        }
        if (item.getItemId() == 0) {
            handle(107, selectedIndex);
        } else {
            deleteDialog = new AlertDialogHelper(this);
            deleteDialog.invoke(3, new AutoExportCancelListener3(this));
            deleteDialog.invoke(9, getString(R.string.dialog_title_confirmation));
            deleteDialog.invoke(15, getString(R.string.dialog_message_delete_schedule));
            deleteDialog.invoke(6, getString(R.string.dialog_button_delete), new AutoExportDeleteListener(this));
            deleteDialog.invoke(5, getString(R.string.dialog_button_cancel), new AutoExportClickListener(this));
            deleteDialog.invoke(11);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing() && ActivityBase.sharedManager != null) {
            ActivityBase.sharedManager.dispatch(457);
            ActivityBase.sharedManager = null;
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 96:
                // notification settings of this app
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                return null;
            case 104:
                SyncScheduler.rescheduleAll(this, scheduleList);
                return null;
            case 105: {
                // one row per schedule
                LinearLayout list = (LinearLayout) findViewById(R.id.schedule_list_layout);
                list.removeAllViews();
                String[] cycles = getResources().getStringArray(R.array.cycle_list);
                for (ConfigStore2 config : scheduleList) {
                    ScheduleListItemBinding row = (ScheduleListItemBinding) ScheduleListItemBinding.dispatchStatic(5,
                            getLayoutInflater(), list, true);
                    int id = (Integer) config.invoke(6);
                    int[] time = (int[]) config.invoke(7);
                    StringBuilder items = new StringBuilder();
                    for (Object item : config.selection.keySet()) {
                        items.append(items.length() == 0 ? "" : ", ").append(item);
                    }
                    row.function.setText(items);
                    row.time.setText(String.format("%02d:%02d", time[0], time[1]));
                    int cycle = config.cycleType.ordinal();
                    row.cycle.setText(cycle < cycles.length ? cycles[cycle] : "");
                    row.scheduleList.setId(id);
                    row.scheduleList.setOnClickListener(new ActivityPresenter(this, this));
                    row.scheduleList.setOnLongClickListener(new LongClickListener(this));
                    registerForContextMenu(row.scheduleList);
                    row.toggleLayout.setId(id);
                    row.toggleLayout.setOnClickListener(new AutoExportClickHandler(this, this));
                    row.toggle.setId(id);
                    row.toggle.setChecked((Boolean) config.invoke(4));
                    row.toggle.setOnCheckedChangeListener(new AutoExportCheckListener(this));
                }
                return null;
            }
            case 106:
                fullDialog = new AlertDialogHelper(this);
                fullDialog.invoke(3, new AutoExportCancelListener2(this));
                fullDialog.invoke(9, getString(R.string.dialog_title_confirmation));
                fullDialog.invoke(15, getString(R.string.dialog_message_schedule_full_count));
                fullDialog.invoke(6, getString(R.string.dialog_button_ok), new AutoExportClickListener3(this));
                fullDialog.invoke(11);
                return null;
            case 107: {
                // the setting screen edits the schedule at this position, or a new one (-1)
                int index = (Integer) args[0];
                ActivityBase.sharedManager.invoke(366, index < 0 ? new ConfigStore2() : scheduleList.get(index));
                startActivityForResult(new Intent(this, AutoExportSettingActivity.class), 0);
                return null;
            }
            case 108: {
                // an enabled schedule cannot tell its result while notifications are off
                boolean anyEnabled = false;
                for (ConfigStore2 config : scheduleList) {
                    anyEnabled |= (Boolean) config.invoke(4);
                }
                return anyEnabled && settingsDialog == null
                        && !NotificationManagerCompat.from(this).areNotificationsEnabled();
            }
            case 109:
                if ((Boolean) handle(108)) {
                    settingsDialog = new AlertDialogHelper(this);
                    settingsDialog.invoke(3, new AutoExportCancelListener(this));
                    settingsDialog.invoke(15, getString(R.string.dialog_message_no_permission_post_notifications));
                    settingsDialog.invoke(6, getString(R.string.dialog_button_settings), new AutoExportClickListener5(this));
                    settingsDialog.invoke(5, getString(R.string.dialog_button_cancel), new ClickListener2(this));
                    settingsDialog.invoke(11);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        AutoExportListActivity activity = (AutoExportListActivity) args[0];
        int code = op % (0x5404debf ^ SeedGenerator.seedInt());
        switch (code) {
            case 93:
                return activity.messageDialog;
            case 94:
                return activity.messageDialog = (AlertDialogHelper) args[1];
            case 95:
                return activity.deleteDialog;
            case 97:
                return activity.deleteDialog = (AlertDialogHelper) args[1];
            case 98:
                return activity.settingsDialog;
            case 99:
                return activity.settingsDialog = (AlertDialogHelper) args[1];
            case 100:
                return activity.fullDialog;
            case 101:
                return activity.fullDialog = (AlertDialogHelper) args[1];
            case 102:
                return activity.selectedIndex;
            case 103:
                return activity.scheduleList;
            default: {
                Object[] rest = new Object[args.length - 1];
                System.arraycopy(args, 1, rest, 0, rest.length);
                return activity.handle(code, rest);
            }
        }
    }

    public static Object callStatic(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object dispatch(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object exportListAction(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object getDialogHelper(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object invokeAction(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object invokeDispatch(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object invokeStatic(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object staticDispatch(int op, Object... args) {
        return dispatchStatic(op, args);
    }
}
