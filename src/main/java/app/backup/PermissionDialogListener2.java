/*
 * Dialog click handler that logs, calls back into PermissionGuidanceActivity, dispatches to the
 * activity's allFilesAccessRequestDialog and then clears that field. onClick passes the dialog and
 * button index to handleDialogClick under switcher 171656, and dispatch offers the same entry with
 * any switcher.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionDialogListener2
        implements DialogInterface.OnClickListener {

    public final PermissionGuidanceActivity activity;


    public PermissionDialogListener2(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The body runs only if 171656 modulo the divisor 0x5404debf ^ SeedGenerator2.seedInt()
        // equals 3698; any other result returns null with no effect.
        handleDialogClick(171656, dialog, which);
    }

    private Object handleDialogClick(int switcher, Object... parameters) {
        switch (switcher % (0x5404debf ^ SeedGenerator2.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) parameters[0];
                ((Integer) parameters[1]).intValue();
                // Builds the log tag one character at a time: the codec value of each reader
                // character minus (key ^ position), mapped back, with count giving the final
                // length.
                short key = (short) (EntropySource.nextEntropy() ^ 0x13a3);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromInt(codec.toInt(ch) - (key ^ count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                String message = CodecUtils.decrypt("",
                        (short) (MersenneTwister.nextSeedInt() ^ 0x43d5));
                AppLog.trace(tag, message);
                PermissionGuidanceActivity.dispatchStatic(97619, activity);
                // The field must be non-null here. It is dispatched to first and cleared
                // afterwards, so the activity stops referencing the dialog once the click is
                // handled.
                activity.allFilesAccessRequestDialog.dispatch(249229);
                activity.allFilesAccessRequestDialog = null;
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int switcher, Object... parameters) {
        return handleDialogClick(switcher, parameters);
    }
}
