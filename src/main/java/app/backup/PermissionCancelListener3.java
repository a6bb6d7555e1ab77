/*
 * Handles cancellation of a dialog shown by PermissionGuidanceActivity. When the dialog is
 * cancelled, onCancel runs handleCancel with a fixed code. The code is reduced modulo 0x5404debf
 * XOR SeedGenerator.seedInt(). The matching case logs, passes a code to the activity's
 * sdAccessDialog and drops that reference, then sets result code 1 and finishes the activity.
 * dispatch exposes the same handler, and any other remainder does nothing and returns null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class PermissionCancelListener3 implements DialogInterface.OnCancelListener {
    /**
     * Activity whose dialog field, result and lifetime are changed when the cancel fires.
     */
    public final PermissionGuidanceActivity activity;

    public PermissionCancelListener3(PermissionGuidanceActivity activity) {
        this.activity = activity;
    }

    private Object handleCancel(int opCode, Object... args) {
        switch (opCode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                // The dialog argument is cast but not used afterwards. The activity field decides
                // what is closed.
                DialogInterface dialogInterface = (DialogInterface) args[0];

                short s4 = (short) (SplitMixRandom.nextInt() ^ 0x2df);
                int[] cArray2 = new int["".length()];
                CharReader reader2 = new CharReader("");
                int index3 = 0;
                while (reader2.hasMore()) {
                    int char5 = reader2.nextChar();
                    CodeTable tbl3 = CodeTable.forCode(char5);
                    // Each output code is the input code plus twice the key plus the position.
                    cArray2[index3] = tbl3.mapOut(s4 + s4 + index3 + tbl3.mapIn(char5));
                    index3++;
                }
                String s5 = new String(cArray2, 0, index3);

                short s6 = (short) (StateRegister.loadCachedHash() ^ 0x512d);
                int[] cArray3 = new int["".length()];
                CharReader reader3 = new CharReader("");
                int index4 = 0;
                while (reader3.hasMore()) {
                    int char6 = reader3.nextChar();
                    CodeTable tbl4 = CodeTable.forCode(char6);
                    int code6 = tbl4.mapIn(char6);
                    cArray3[index4] = tbl4.mapOut(s6 + index4 + code6);
                    index4++;
                }
                String s7 = new String(cArray3, 0, index4);

                AppLog.trace(s5, s7);

                // Requires sdAccessDialog to be non-null at this point. The reference is cleared
                // right after, so a second cancel would find null here.
                activity.sdAccessDialog.dispatch(65017);
                activity.sdAccessDialog = null;

                // Result code 1 equals Activity.RESULT_FIRST_USER. Setting it before finish lets
                // the caller receive it in onActivityResult.
                activity.setResult(1);
                activity.finish();

                // Writes the same two decoded strings at fine level after the activity has been
                // told to finish.
                AppLog.fine(s5, s7);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opCode, Object... args) {
        return handleCancel(opCode, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The fixed code must reduce to the handled case. Otherwise cancelling the dialog has no
        // effect.
        handleCancel(518391, dialogInterface);
    }
}
