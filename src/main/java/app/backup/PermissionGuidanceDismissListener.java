/*
 * onClick packs the dialog and the clicked button index into an array for the private dispatcher.
 * For the matching code, the dispatcher ignores both values, sets result -1 with no data Intent
 * and finishes the activity. Entry and exit are logged under a tag and method label.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/**
 * Finishes the permission guidance screen with RESULT_OK when the dialog button is clicked.
 */
public class PermissionGuidanceDismissListener implements DialogInterface.OnClickListener {
    /**
     * Activity to finish on click, held for as long as the listener lives.
     */
    public final PermissionGuidanceActivity activity1;

    public PermissionGuidanceDismissListener(PermissionGuidanceActivity activity) {
        this.activity1 = activity;
    }

    public Object dispatch(int op, Object... params) {
        return dispatch2(op, params);
    }

    private Object dispatch2(int n, Object[] arr) {
        switch (n % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                DialogInterface dialogInterface = (DialogInterface) arr[0];
                ((Integer) arr[1]).intValue();
                String tag = ReflectUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x443b));
                String method = CodecUtils.decryptString("", (short) (KeyStream.getCachedInt() ^ 0xffff9920), (short) (KeyStream.getCachedInt() ^ 0xffffffcb));
                AppLog.trace(tag, method);
                // -1 equals Activity.RESULT_OK, and the null Intent means the caller gets no extra
                // data.
                this.activity1.setResult(-1, null);
                this.activity1.finish();
                AppLog.fine(tag, method);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Boxes the button index to fit the Object array the dispatcher takes. A code that does
        // not reach case 3698 makes the click do nothing.
        dispatch2(149984, new Object[]{dialog, Integer.valueOf(which)});
    }
}
