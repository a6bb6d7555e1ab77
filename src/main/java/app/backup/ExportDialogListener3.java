/*
 * Handles a click on a dialog shown by ExportHistoryActivity by logging one trace and one fine
 * entry under the same tag and clearing the activity's dialog field. Both onClick and dispatch run
 * handleClick, which picks its branch from the remainder of the code it gets.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportHistoryActivity;

public class ExportDialogListener3 implements
        DialogInterface.OnClickListener {
    public final ExportHistoryActivity activity;

    public ExportDialogListener3(ExportHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a remainder of 3698, taken against a divisor mixed from SeedGenerator.seedInt, runs the
     * body; any other code returns null at once.
     */
    private Object handleClick(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                String tag = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff8e15), (short) (SeedGenerator.seedInt() ^ 0xfffffcdd));
                short offset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff95df);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int point = reader.nextChar();
                    CodeTable table = CodeTable.forCode(point);
                    // Each character goes into its CodeTable's index space, is shifted down by
                    // offset plus its position, and is mapped back.
                    codes[count] = table.mapOut(table.mapIn(point) - (offset + count));
                    count++;
                }
                String message = new String(codes, 0, count);
                AppLog.trace(tag, message);
                // Tag and message are built before this, so a failure while building them leaves
                // the dialog reference set.
                activity.dialog = null;
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(236672, dialog, which);
    }
}
