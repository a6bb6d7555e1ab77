/*
 * Handles a dialog button click by sending it through a keyed dispatcher that calls a static
 * action on the hosting list activity, with trace and fine log entries around that call.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

public class AutoExportClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity passed to the static action; set once in the constructor.
     */
    public final AutoExportListActivity activity;

    public AutoExportClickListener(AutoExportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Fixed key; the dialog and the button index travel as args in that order, and perform
        // casts them back.
        perform(301688, dialog, id);
    }

    public Object perform(int key, Object... args) {
        // The key is reduced modulo a runtime-derived value; only a remainder of 3698 runs the
        // handler, and any other remainder returns null.
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                String logTag = TextCodec.decode("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff97fc));
                String message;
                {
                    // Decodes the message: each code point is mapped into its table, shifted by
                    // the mask XOR its position, and mapped back out.
                    short mask = (short) (PcgRandom.getSeedInt() ^ 0xffff9b7a);

                    StringBuilder builder = new StringBuilder();
                    CodePointIterator it = new CodePointIterator("");
                    int index = 0;

                    while (it.hasMore()) {
                        int codePoint = it.nextChar();
                        CodeTable table = CodeTable.forCode(codePoint);
                        int mapped = table.mapIn(codePoint);
                        builder.appendCodePoint(table.mapOut((mapped + (mask ^ index)) + 0x0));
                        index += 1;
                    }

                    message = builder.toString();
                }
                AppLog.trace(logTag, message);
                // The activity action's result is cast but not kept; a result of another type
                // would raise ClassCastException here.
                AlertDialogHelper dialogHelper = (AlertDialogHelper) AutoExportListActivity.invokeAction(411865, this.activity, null);
                AppLog.fine(logTag, message);
                return null;
            default:
                break;
        }
        return null;
    }
}
