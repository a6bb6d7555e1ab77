/*
 * Clears the activity's pending dialog when a dialog is cancelled. onCancel and the public invoke
 * both pass through doInvoke, which picks its branch from the call id modulo a value computed at
 * run time. The one branch builds a log message, dispatches a call on activity.pendingDialog
 * between two log calls, and then sets that field to null.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class CancelListener4 implements DialogInterface.OnCancelListener {

    /**
     * Kept so the branch can both use and clear the activity's pendingDialog field.
     */
    public final DirectDataTransferPrepareActivity activity;

    public CancelListener4(DirectDataTransferPrepareActivity activity) {
        this.activity = activity;
    }

    private Object doInvoke(int varId, Object... args) {
        switch (varId % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                String tag = TagDecoder.decode("", (short) (SaltSource.saltInt() ^ 0x1bfe));
                short messageKey = (short) (OffsetSource.offsetInt() ^ 0x1943);
                short messageStep = (short) (OffsetSource.offsetInt() ^ 0x7d32);
                int[] messageCodes = new int[""
                        .length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by messageKey plus its index plus messageStep in
                    // the codec's value space, so messageLength both fills the output array and
                    // feeds the shift.
                    messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) - messageStep);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                AppLog.trace(tag, message);
                activity.pendingDialog.dispatch(363007);
                // The field is cleared only after the dispatch call, which still needs the
                // reference; a second run of this branch would call dispatch on null and throw
                // NullPointerException.
                activity.pendingDialog = null;
                AppLog.fine(tag, message);
                break;
        }
        return null;
    }

    public Object invoke(int varId, Object... args) {
        return doInvoke(varId, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        doInvoke(296253, dialog);
    }
}
