/*
 * Logs a tag and message when a dialog shown by AutoExportListActivity is cancelled, then calls
 * the activity's static dispatcher to get alert-dialog helpers. onCancel and invoke both go into
 * one private id-based dispatcher. The only state is the activity reference passed to the
 * constructor.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class AutoExportCancelListener implements DialogInterface.OnCancelListener {
    /**
     * The activity passed to its static dispatcher when the dialog is cancelled; it is set once in
     * the constructor.
     */
    public final AutoExportListActivity activity;

    public AutoExportCancelListener(AutoExportListActivity activity) {
        this.activity = activity;
    }

    // Dispatches the call identified by id; unknown ids do nothing.
    private Object handleCall(int id, Object... args) {
        // The branch is chosen by the id modulo a value derived from SeedGenerator.seedInt(), so
        // the ids callers pass are not the case labels themselves.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    short key = (short) (KeyMask.value() ^ 0xffff9c58);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // Each code point is shifted by three times the key plus its position, so
                        // the same character maps differently at different positions.
                        codes[index] = shifter.fromValue(key + key + key + index + shifter.toValue(codePoint));
                        index++;
                    }
                    String TAG = new String(codes, 0, index);
                    String message = BackupUtils.decodeOffset("",
                            (short) (KeySeed.value() ^ 0x33a1), (short) (KeySeed.value() ^ 0x448a));
                    AppLog.trace(TAG, message);
                    ((AlertDialogHelper) AutoExportListActivity.dispatchStatic(43442, activity)).invoke(97525);
                    AlertDialogHelper dialogHelper =
                            (AlertDialogHelper) AutoExportListActivity.dispatchStatic(428121, activity, null);
                    // Logs the same tag and message as the trace above, but at a second level and
                    // only after both dispatcher calls have returned.
                    AppLog.fine(TAG, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handleCall(90369, dialogInterface);
    }
}
