/*
 * Handles the confirm click on the auto-export schedule screen. For the click case it first checks
 * the current sync mode and, while a SYNCHRONIZE or BALANCE run is active, only shows a message.
 * Otherwise, once the activity's own check passes, it fills a fresh ConfigStore2 from the screen
 * and asks the shared manager to accept it for the schedule id; a refusal opens a
 * duplicate-schedule confirmation dialog. On acceptance the activity runs one more step, then
 * finishes with RESULT_OK and an intent carrying whether the schedule already existed and its
 * index in the activity's list.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

import java.util.ArrayList;

public class AutoExportSettingPresenter extends PermissionCheckClickListener {

    /**
     * Screen this presenter works on; every step of the click case reads or changes screen state
     * through AutoExportSettingActivity.invoke with this instance.
     */
    public final AutoExportSettingActivity activity4;
    public AutoExportSettingPresenter (AutoExportSettingActivity activity, ActivityBase base) {
        super(base);
        this.activity4 = activity;
    }


    /**
     * Routes by the reduced key: case 1 takes the clicked View as args[0], and any other reduced
     * key goes to the superclass dispatch; the handled case returns null.
     */
    private Object dispatchConfirm(int key, Object... args) {
        int reducedKey = key % (0x5404debf ^ DispatchSeed.get());
        switch (reducedKey) {
            case 1: {View v = (View)args[0];
        // Built once and used both for the trace on entry and for the fine-level log after a save
        // attempt.
        String logTag = LabelDecoder.decode("", (short) (LogSeed.get() ^ 0x1929));
        String logMessage = TextDecoder.decode("", (short) (StringSeed.get() ^ 0x7309), (short) (StringSeed.get() ^ 0x6ad7));
        AppLog.trace(logTag, logMessage);
        SyncMode state = (SyncMode) StackHolder.getInstance().invoke(400936);
        // A null mode matches neither comparison, so it takes the save path.
        if (state == SyncMode.SYNCHRONIZE || state == SyncMode.BALANCE) {
            activity4.showMessage(activity4.getString(R.string.dialog_periodical_backup_running));
        } else {
            // When this check returns false, nothing changes and only the final log runs.
            if ((Boolean) AutoExportSettingActivity.invoke(162636, activity4)) {
                ConfigStore2 exportConfig_from = new ConfigStore2();
                AutoExportSettingActivity.invoke(130129, activity4, exportConfig_from);
                if (!(Boolean) ActivityBase.sharedManager.dispatch(309263, exportConfig_from,
                        ((Integer) AutoExportSettingActivity.invoke(303506, activity4)).intValue())) {
                    // The helper is stored in the activity and read back before each setter, so
                    // the cancel listener, OK button, title and message all go to the same dialog
                    // before the last call.
                    AlertDialogHelper alertDialogHelper = (AlertDialogHelper) AutoExportSettingActivity.invoke(308926, activity4, new AlertDialogHelper(activity4));
                    ((AlertDialogHelper) AutoExportSettingActivity.invoke(222237, activity4))
                            .dispatch(525549, (DialogInterface.OnCancelListener) AutoExportSettingActivity.invoke(271001, activity4));
                    ((AlertDialogHelper) AutoExportSettingActivity.invoke(222237, activity4))
                            .dispatch(471372, activity4.getString(R.string.dialog_button_ok),
                            (DialogInterface.OnClickListener) AutoExportSettingActivity.invoke(162642, activity4));
                    ((AlertDialogHelper) AutoExportSettingActivity.invoke(222237, activity4))
                            .dispatch(5427, activity4.getString(R.string.dialog_title_confirmation));
                    ((AlertDialogHelper) AutoExportSettingActivity.invoke(222237, activity4))
                            .dispatch(265497, activity4.getString(R.string.dialog_message_export_schedule_setting_duplicate));
                    ((AlertDialogHelper) AutoExportSettingActivity.invoke(222237, activity4)).dispatch(124625);
                } else {
                    AutoExportSettingActivity.invoke(200569, activity4);
                    // indexOf gives -1 when the edited config is not in the list, and that value
                    // is still returned to the caller and logged.
                    int activity4AutoSettingKeyId = ((ArrayList<ConfigStore2>) AutoExportSettingActivity.invoke(357692, activity4))
                            .indexOf((ConfigStore2) AutoExportSettingActivity.invoke(444383, activity4));
                    Intent backIntent = new Intent();
                    // 0 for a new schedule (id -1), 1 for an existing one
                    int isExistingSchedule = ((Integer) AutoExportSettingActivity.invoke(303506, activity4)).intValue() == -1 ? 0 : 1;
                    // The extra's name is built from a source string: the character at position i
                    // is shifted by (i * flagStep) XOR flagKey, both derived from ExtraSeed.
                    short flagKey = (short) (ExtraSeed.get() ^ 0x7465);
                    short flagStep = (short) (ExtraSeed.get() ^ 0x3044);
                    // The buffer has the source's length and flagLength counts the characters
                    // written, so the resulting String is never longer than the source.
                    int[] flagChars = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int code = flagCursor.next();
                        CharMapper mapper = CharMapper.forChar(code);
                        flagChars[flagLength] = mapper.fromCode((flagLength * flagStep ^ flagKey) + mapper.toCode(code));
                        flagLength++;
                    }
                    backIntent.putExtra(new String(flagChars, 0, flagLength), isExistingSchedule);

                    // The index extra's name uses its own key and step, and it subtracts the
                    // position term instead of adding it.
                    short idKey = (short) (ExtraSeed.get() ^ 0x3d51);
                    short idStep = (short) (ExtraSeed.get() ^ 0x4760);
                    int[] idChars = new int["".length()];
                    CharCursor idCursor = new CharCursor("");
                    int idLength = 0;
                    while (idCursor.hasNext()) {
                        int code = idCursor.next();
                        CharMapper mapper = CharMapper.forChar(code);
                        idChars[idLength] = mapper.fromCode(mapper.toCode(code) - (idLength * idStep ^ idKey));
                        idLength++;
                    }
                    backIntent.putExtra(new String(idChars, 0, idLength), activity4AutoSettingKeyId);
                    // The result must be set before finish() so the caller receives the flag and
                    // the index.
                    activity4.setResult(Activity.RESULT_OK, backIntent);
                    AnalyticsLogger.invoke(205894, activity4AutoSettingKeyId);
                    activity4.finish();
                }
            }
            // Runs after both the dialog path and the finish path, but not while a sync run is
            // active.
            AppLog.fine(logTag, logMessage);
        }
                break;
            }
            // Passes the already reduced key, so the superclass sees the remainder and not the
            // original key.
            default: {return super.dispatch(reducedKey, args);}
        }
        return null;
    }

    /**
     * Public entry for every key; it forwards the key unchanged to dispatchConfirm.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchConfirm(key, args);
    }
}
