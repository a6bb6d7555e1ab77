/*
 * Handles clicks on a dialog shown by ExportHistoryActivity. If the activity still holds a dialog,
 * it runs the activity's static dispatch with a fixed code and then drops the activity's dialog
 * reference. onClick puts the dialog and button index into the argument array for handle, which
 * picks its case from the code modulo a value computed from SeedGenerator.seedInt().
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

public class ExportHistoryClickListener implements DialogInterface.OnClickListener {

    public final ExportHistoryActivity activity;

    public ExportHistoryClickListener(ExportHistoryActivity activity) {
        this.activity = activity;
    }

    private Object handle(int action, Object... args) {
        // Only a remainder of 3698 does anything; any other remainder returns null with no effect.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                final String tag = StringDecoder.decodeShifted("", (short) (SplitMixRandom.nextInt() ^ 0x375b));
                // Decodes the log message.
                short key = (short) (RandomSeeds.randomInt() ^ 0x536e);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode(key + index + mapper.toCode(codePoint));
                    index++;
                }
                final String message = new String(codes, 0, index);
                AppLog.trace(tag, message);
                // Because of the null check, a click that arrives after the dialog was cleared
                // does not run the activity dispatch a second time.
                if (activity.dialog != null) {
                    ExportHistoryActivity.dispatchStatic(238489, activity);
                    activity.dialog = null;
                }
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(415466, dialog, which);
    }

}
