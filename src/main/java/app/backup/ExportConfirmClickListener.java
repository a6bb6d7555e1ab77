/*
 * Handles a click on the export confirmation dialog. It clears the activity's confirmDialog
 * reference and, if an export task is pending, sends it 216721 and drops it. It then finishes the
 * activity when a static check on that activity returns true. onClick and invoke both route to one
 * private handler, which acts only on remainder 3698 and otherwise returns null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.ExportDataConfirmActivity;

public class ExportConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity whose dialog and export task fields this listener clears. It is fixed at
     * construction.
     */
    public final ExportDataConfirmActivity activity;

    public ExportConfirmClickListener(ExportDataConfirmActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogClick(int id, Object... args) {
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                final DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                short tagKey = (short) (KeyProvider2.nextInt() ^ 0x3d46);
                int[] tagChars = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point's offset is lowered by twice tagKey plus its position. For
                    // example, position 3 is lowered by 2 * tagKey + 3.
                    tagChars[tagLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short methodKey = (short) (SplitMixRandom.nextInt() ^ 0x6cdf);
                int[] methodChars = new int["".length()];
                CodePointCursor methodCursor = new CodePointCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point's offset is raised by methodKey XORed with its position.
                    methodChars[methodLength] = shifter.fromOffset((methodKey ^ methodLength) + shifter.toOffset(codePoint));
                    methodLength++;
                }
                String methodName = new String(methodChars, 0, methodLength);
                AppLog.trace(tag, methodName);
                // The dialog reference is cleared whether or not an export task exists.
                activity.confirmDialog = null;
                if (activity.exportTask != null) {
                    // The task is sent 216721 and then set to null, so a second click finds no
                    // task and neither signals it again nor finishes the activity.
                    activity.exportTask.invoke(216721);
                    activity.exportTask = null;

                    // The activity closes only when this static check returns true; otherwise it
                    // stays open with no export task.
                    if ((boolean) ExportDataConfirmActivity.dispatchStatic(162662, activity)) {
                        // この画面を終了させる
                        activity.finish();
                    }
                }
                AppLog.fine(tag, methodName);
                break;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return handleDialogClick(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the clicked button index arrive in the handler as args[0] and args[1],
        // with which boxed as an Integer.
        handleDialogClick(388376, dialog, which);
    }
}
