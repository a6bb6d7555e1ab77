/*
 * Ends the permission guidance screen when its dialog is cancelled. onCancel passes a fixed
 * selector to a private switch; the matching branch passes selector 43345 to the activity's
 * warning dialog, clears that field, sets result code 1 and finishes the activity.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/**
 * This listener finishes activity.
 */
public class PermissionCancelListener2 implements DialogInterface.OnCancelListener {
    public final PermissionGuidanceActivity activity;
    public PermissionCancelListener2(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialog) { this.dispatch29(377523, dialog); }

    private Object dispatch29(int i, Object... k) {
        // Only the remainder 3681 acts; other selectors, including those arriving through invoke,
        // return null with no effect.
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog4 = (DialogInterface) k[0];
                short k5 = (short)(SeedGenerator.seedInt() ^ 0xffffb402);
                int[] buf5 = new int["".length()];
                CharReader r5 = new CharReader("");
                int c5 = 0;
                while (r5.hasMore()) {
                    int code5 = r5.nextChar();
                    CodeTable t5 = CodeTable.forCode(code5);
                    buf5[c5] = t5.mapOut((t5.mapIn(code5) - (k5 ^ c5)));
                    c5++;
                }
                String logTag = new String(buf5, 0, c5);

                String logMsg = StringDecoderD2.decodeString("", (short)(KeyStream.getCachedInt() ^ 0xffffddd9));
                AppLog.trace(logTag, logMsg);
                // The warning dialog field must still be set here, since it is invoked before
                // being cleared.
                this.activity.allFilesAccessWarningDialog.invoke(43345);
                this.activity.allFilesAccessWarningDialog = null;
                // The result code is set before finish so that it is delivered to the activity
                // that started this one.
                this.activity.setResult(1);
                this.activity.finish();
                AppLog.fine(logTag, logMsg);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... om) {
        return dispatch29(i, om);
    }
}
