package com.ixvano.android.sdcardbackup.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.sdcardbackup.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.backup.AlertDialogHelper;
import app.backup.BackupMode;
import app.backup.Callbacks;
import app.backup.ConfirmClickListener2;
import app.backup.DeleteConfirmListener;
import app.backup.EventType;
import app.backup.ExportCancelListener2;
import app.backup.ExportConfirmAdapter;
import app.backup.ExportConfirmClickListener;
import app.backup.ExportConfirmController;
import app.backup.ExportConfirmDelegate;
import app.backup.ExportConfirmHandler;
import app.backup.ExportConfirmListener;
import app.backup.ExportDataConfirmDelegate;
import app.backup.ExportDataConfirmTask;
import app.backup.ExportFlow;
import app.backup.ExportItem;
import app.backup.ExportKeyListener;
import app.backup.FileCache;
import app.backup.ItemList2;
import app.backup.LayoutExportConfirmBinding;
import app.backup.ResultCode3;
import app.backup.SeedGenerator;
import app.backup.TransferTask;

/**
 * The exported data on the SD card: one group per data kind, one row per backup, each with a check box. Delete
 * removes the checked backups (the export flow's workers scan and delete them); the screen then reloads.
 */
public class ExportDataConfirmActivity extends ActivityBase implements Callbacks {
    public AlertDialogHelper confirmDialog;
    public AlertDialogHelper dialog;
    public AlertDialogHelper pendingDialog;
    public final DialogInterface.OnCancelListener dialogHandler = new ExportCancelListener2(this);
    public final DialogInterface.OnClickListener okListener = new ExportConfirmClickListener(this);
    public final ArrayList<ExportItem> exportItems = new ArrayList<>();
    public final ArrayList<ExportItem> groupList = new ArrayList<>();
    public final HashMap<ExportItem, ArrayList<RelativeLayout>> childViewMap = new HashMap<>();
    public final HashMap<ExportItem, CheckBox> groupChecks = new HashMap<>();
    public ItemList2 itemCaches;
    public ExportFlow exportTask;
    public LayoutExportConfirmBinding binding;
    public ExportConfirmAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutExportConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHeaderTitle(getString(R.string.disp_title_export_data_confirm));
        adapter = new ExportConfirmAdapter(this);
        binding.listLayout.setAdapter(adapter);
        binding.buttonSelect.setOnClickListener(new ExportDataConfirmDelegate(this, this));
        binding.buttonDeselect.setOnClickListener(new ExportConfirmDelegate(this, this));
        binding.buttonDelete.setOnClickListener(new ExportConfirmController(this, this));
        exportTask = new ExportFlow(this, BackupMode.EXPORT);
        exportTask.invoke(3367, this);
        new Thread(new ExportDataConfirmTask(this, true, null, null)).start();
    }

    @Override
    public void onDestroy() {
        if (exportTask != null) {
            exportTask.invoke(263);
        }
        super.onDestroy();
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 121:
                // Back on a dialog: the dialog goes, the screen stays.
                confirmDialog = null;
                return null;
            case 122:
                // Whether the screen has nothing left to show.
                return groupList.isEmpty();
            case 123: {
                confirmDialog = new AlertDialogHelper(this);
                confirmDialog.dispatch(3, dialogHandler);
                confirmDialog.dispatch(9, getString(R.string.dialog_title_confirmation));
                confirmDialog.dispatch(15, getString(R.string.dialog_message_delete_history_data));
                confirmDialog.dispatch(6, getString(R.string.dialog_button_delete), new DeleteConfirmListener(this));
                confirmDialog.dispatch(5, getString(R.string.dialog_button_cancel), okListener);
                confirmDialog.dispatch(11);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return ((ExportDataConfirmActivity) args[0]).handle(code);
    }

    public static Object dispatchCheck(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public boolean isActive() {
        return !isFinishing() && exportTask != null;
    }

    /** Runs on ExportDataConfirmTask's thread: the export flow's workers scan the card. */
    public void loadExportData() {
        exportTask.invoke(1044);
    }

    /** The service has ended: the screen gives way to the service-ended screen. */
    public void startExport() {
        runOnUiThread(() -> invoke(90));
    }

    /** Select all. */
    public void handleClick() {
        setAllChecked(true);
    }

    /** Deselect all. */
    public void onConfirmClicked() {
        setAllChecked(false);
    }

    private void setAllChecked(boolean checked) {
        for (ExportItem item : groupList) {
            groupChecks.get(item).setChecked(checked);
            for (RelativeLayout row : childViewMap.get(item)) {
                ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(checked);
            }
        }
        exportTask.invoke(3416, checked);
    }

    /** A group's header: its check box checks or clears all its rows. */
    public void onItemClicked(ExportItem item, View view) {
        CheckBox check = groupChecks.get(item);
        check.setChecked(!check.isChecked());
        for (RelativeLayout row : childViewMap.get(item)) {
            ((CheckBox) row.findViewById(R.id.checkBox)).setChecked(check.isChecked());
        }
        markSelections(item);
    }

    /** One backup's row. */
    public void onExportItemClicked(ExportItem item, View view) {
        CheckBox check = view.findViewById(R.id.checkBox);
        check.setChecked(!check.isChecked());
        markSelections(item);
    }

    private void markSelections(ExportItem item) {
        FileCache cache = (FileCache) itemCaches.dispatch(1, item);
        ArrayList<RelativeLayout> rows = childViewMap.get(item);
        for (int i = 0; i < rows.size(); i++) {
            boolean checked = ((CheckBox) rows.get(i).findViewById(R.id.checkBox)).isChecked();
            cache.dispatch(41, i, checked, null);
        }
    }

    /** Deletes the checked backups. */
    public void startDelete() {
        exportTask.invoke(1260);
    }

    public void bindGroupView(ExportItem item, View view) {
        ((TextView) view.findViewById(R.id.title_view)).setText(item.name());
        CheckBox check = view.findViewById(R.id.checkBox);
        groupChecks.put(item, check);
        view.setOnClickListener(new ExportConfirmListener(this, item, view));
    }

    /** The scanned backups as the list's groups and rows. */
    public void refresh() {
        groupList.clear();
        childViewMap.clear();
        exportItems.clear();
        if (itemCaches != null) {
            for (ExportItem item : exportTask.getItems()) {
                FileCache cache = (FileCache) itemCaches.dispatch(1, item);
                if (cache == null || cache.entries.isEmpty()) {
                    continue;
                }
                exportItems.add(item);
                groupList.add(item);
                ArrayList<RelativeLayout> rows = new ArrayList<>();
                for (TransferTask backup : cache.entries) {
                    RelativeLayout row = (RelativeLayout) getLayoutInflater().inflate(
                            R.layout.layout_export_confirm_listitem, binding.listLayout, false);
                    ((TextView) row.findViewById(R.id.textDateExport)).setText(
                            DateFormat.getDateTimeInstance().format(new Date(backup.totalBytes)));
                    long count = 0L;
                    long size = 0L;
                    for (int i = 0; i < backup.sizes.length; i++) {
                        count += backup.sizes[i];
                        size += backup.offsets[i];
                    }
                    ((TextView) row.findViewById(R.id.textNumber)).setText(String.valueOf(count));
                    ((TextView) row.findViewById(R.id.textSize)).setText(String.valueOf(size));
                    row.setOnClickListener(new ConfirmClickListener2(this, item, row));
                    rows.add(row);
                }
                childViewMap.put(item, rows);
            }
        }
        binding.noExportData.setVisibility(groupList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void update(ExportItem[] items, int[] ids) {
        refresh();
    }

    // The export flow's reports.

    @Override
    public void onPrepared(ItemList2 list, ResultCode3 result) {
        itemCaches = list;
        runOnUiThread(this::refresh);
    }

    @Override
    public void onFinished() {
        new Thread(new ExportDataConfirmTask(this, true, null, null)).start();
    }

    @Override
    public void onBatchResult(ExportItem[] items, int[] resultCodes) {
        runOnUiThread(this::refresh);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onFileProgress(ExportItem item, int progress, HashMap<EventType, Integer> progressMap) {
    }

    @Override
    public void onTransferRange(ExportItem item, ExportItem next, long value, long startIndex) {
    }

    @Override
    public void setBusy(boolean busy) {
    }

    @Override
    public void onItemError(ExportItem item, ResultCode3 result) {
    }

    @Override
    public void onRestoreState(Bundle savedState) {
    }

    @Override
    public void setSelected(ExportItem item, boolean enabled) {
    }

    @Override
    public void onItemSkipped(ExportItem item) {
    }

    @Override
    public void onSaveState(Bundle stateBundle) {
    }

    @Override
    public void onItemTimed(ExportItem item, long startTime, long elapsedTime, long bytesTotal, long progress) {
    }
}
