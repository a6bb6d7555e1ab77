/*
 * A dialog button listener for the permission guidance activity. On click, it dispatches a fixed
 * code to the activity's all-files-access warning dialog and clears that field. It then sets
 * result code 1 and finishes the activity, with trace and fine log lines around these steps.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class GuidanceDismissListener implements
        DialogInterface.OnClickListener {

    public final PermissionGuidanceActivity activity;

    public GuidanceDismissListener(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogClick(int DECODE_REMAINING,
                                     Object... againItems) {
        // The code is reduced modulo a value derived from SeedGenerator.seedInt(); only one case
        // acts, and every path returns null.
        switch (DECODE_REMAINING % (0x5404debf ^ SeedGenerator
                .seedInt())) {

            case 3698: {
                DialogInterface dialog = (DialogInterface)
                        againItems[0];
                int id = (int)
                        againItems[1];

                String methodTag = PatternDecoder.decodeWithKeys("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffc8fb),
                        (short) (KeyStream.getCachedInt() ^ 0xffff92f6));
                String logTag = MessageDecoder.decodeWithSeed("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffeee7));
                AppLog.trace(methodTag, logTag);

                // The dialog field must be non-null here. It is used before it is cleared, so a
                // second click after clearing would hit a null field.
                activity.allFilesAccessWarningDialog.dispatch(368425);
                activity.allFilesAccessWarningDialog = null;
                // The result must be set before finish() so the caller receives code 1.
                activity.setResult(1);
                activity.finish();

                AppLog.fine(methodTag, logTag);

            }
            break;
        }
        return null;
    }

    public Object dispatch(int DECODE_REMAINING,
                           Object... againItems) {
        return handleDialogClick(DECODE_REMAINING, againItems);
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        handleDialogClick(225836, dialog, id);
    }
}
