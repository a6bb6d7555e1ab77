/*
 * Cancel listener for the dialog of DirectDataTransferPrepareActivity: onCancel forwards to a
 * private handler selected by opcode. The handler builds a log tag and message, gets the
 * activity's AlertDialogHelper through the activity's static access method, and dispatches 417187
 * on it. It then calls access again with opcode 108621 and a null argument, and logs the same tag
 * and message a second time. dispatch exposes the handler to other callers.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

/**
 * dialog cancel Listener
 *
 */
public class PrepareCancelListener implements DialogInterface.OnCancelListener {

    public final DirectDataTransferPrepareActivity activity;

    public PrepareCancelListener(DirectDataTransferPrepareActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleCancel(int opcode, Object... args) {
        // The remainder of the opcode modulo a SeedGenerator-derived value picks the branch; other
        // remainders return null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                DialogInterface dialog = (DialogInterface) args[0];
                short s = (short) (KeyStream.getCachedInt() ^ 0xffffb531);
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each decoded code point is lowered by twice s plus its index.
                    is[index] = codec.encode(codec.decode(codePoint) - (s + s + index));
                    index++;
                }
                String logStr = new String(is, 0, index);
                short s2 = (short) (StateRegister.loadCachedHash() ^ 0x730);
                int[] is2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each decoded code point is raised by s2 XOR its index.
                    is2[index2] = codec.encode((s2 ^ index2) + codec.decode(codePoint));
                    index2++;
                }
                String logMessage = new String(is2, 0, index2);
                AppLog.trace(logStr, logMessage);
                ((AlertDialogHelper) DirectDataTransferPrepareActivity.access(16514, activity)).dispatch(417187);
                // The second result must be an AlertDialogHelper or null, or the cast throws
                // ClassCastException.
                AlertDialogHelper preparer = (AlertDialogHelper) DirectDataTransferPrepareActivity.access(108621,
                        activity, null);
                AppLog.fine(logStr, logMessage);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleCancel(opcode, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is passed along to the handler, where it is only cast.
        handleCancel(523809, dialog);
    }

}
