/*
 * Cancel listener for an AutoExportSettingActivity dialog: onCancel routes into handleCancel,
 * which builds a log tag and message, logs a trace entry, calls the activity's dispatchAccessor
 * with code 10930 and a null argument, and logs a fine entry with the same tag and message. The
 * public dispatch method reaches the same handler with any code and arguments.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class CancelDialogListener6 implements DialogInterface.OnCancelListener {

    public final AutoExportSettingActivity activity;

    public CancelDialogListener6(AutoExportSettingActivity activity) {
        this.activity = activity;
    }

    private Object handleCancel(int method, Object... args) {
        // The case is chosen by the remainder of the method code against a value derived from
        // SeedGenerator.seedInt(); a code whose remainder matches no case does nothing and returns
        // null.
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681: {                // case 0xe61:
                DialogInterface dialog = (DialogInterface) args[0];
                short tagSeed = (short) (SeedSource.currentValue() ^ 0x2af3);
                short tagOffset = (short) (SeedSource.currentValue() ^ 0x1080);
                int[] tagChars = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is shifted down by tagSeed plus its position and up by
                    // tagOffset, so equal source characters at different positions map to
                    // different results.
                    tagChars[tagLength] = shifter.encode(shifter.decode(codePoint) - (tagSeed + tagLength) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short msgSeed = (short) (SeedGenerator.seedInt() ^ 0xfffff15c);
                int[] msgChars = new int["".length()];
                CodePointReader msgReader = new CodePointReader("");
                int msgLength = 0;
                while (msgReader.hasNext()) {
                    int codePoint = msgReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    msgChars[msgLength] = shifter.encode(shifter.decode(codePoint) - (msgSeed + msgLength));
                    msgLength++;
                }
                String msg = new String(msgChars, 0, msgLength);
                AppLog.trace(tag, msg);
                AlertDialogHelper helper = (AlertDialogHelper) AutoExportSettingActivity.dispatchAccessor(10930, this.activity, null);
                AppLog.fine(tag, msg);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int method, Object... args) {
        return handleCancel(method, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handleCancel(25353, dialogInterface);
    }
}
