/*
 * Handles a click in the permission guidance dialog. onClick passes the dialog and button index to
 * the private handler, which builds a label and detail pair and logs it with AppLog.trace. It then
 * dispatches an action to the activity's sdAccessDialog, clears that reference, sets result code 1
 * and finishes the activity. Finally it logs the same pair with AppLog.fine, so both log entries
 * bracket the closing steps.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

public class GuidanceClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose sdAccessDialog field and result code are changed by the click.
     */
    public final PermissionGuidanceActivity guidanceActivity;

    public GuidanceClickListener(PermissionGuidanceActivity guidanceActivity) {
        this.guidanceActivity = guidanceActivity;
    }

    private Object onDialogPositive(int action, Object... args) {
        // The branch is chosen by the remainder of the action code modulo a seed-derived divisor;
        // the button index is read but never tested, so any button takes the same path.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            // onClick
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];

                // The label and detail strings are built character by character through CharMapper
                // and are used only in the two log calls.
                final short base = (short)(RandomSeeds.randomInt() ^ 0x2443);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromValue(base + length + mapper.toValue(codePoint));
                    length++;
                }
                final String label = new String(codes, 0, length);
                final short detailBase = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffdedb);
                int[] detailCodes = new int["".length()];
                CodePointReader detailReader = new CodePointReader("");
                int detailLength = 0;
                while (detailReader.hasMore()) {
                    int codePoint = detailReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    detailCodes[detailLength] = mapper.fromValue(mapper.toValue(codePoint) - (detailBase + detailBase + detailBase + detailLength));
                    detailLength++;
                }
                final String detail = new String(detailCodes, 0, detailLength);
                AppLog.trace(
                        label, detail);
                // The dialog must be dispatched before its field is set to null; reversed, the
                // dispatch would throw NullPointerException.
                guidanceActivity.sdAccessDialog.dispatch(227557);
                guidanceActivity.sdAccessDialog = null;
                // The result code is set before finish() so that the calling activity receives it
                // when this one closes.
                guidanceActivity.setResult(1);
                guidanceActivity.finish();
                AppLog.fine(
                        label, detail);
            }
            break;

            default: {
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int action, Object... args) {
        return onDialogPositive(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        onDialogPositive( 0x31d84, dialog, which );
    }

}
