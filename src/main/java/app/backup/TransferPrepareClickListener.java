/*
 * A dialog click listener for the transfer preparation activity. onClick hands the dialog and the
 * button index to the handler under a fixed code. The matching case writes trace and debug log
 * entries, sends a fixed code to the activity's pendingDialog and then clears that field. Other
 * codes return null and do nothing.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

public class TransferPrepareClickListener implements DialogInterface.OnClickListener {

    public final DirectDataTransferPrepareActivity activity;

    public TransferPrepareClickListener(DirectDataTransferPrepareActivity directDataTransferPrepareActivity) {
        this.activity = directDataTransferPrepareActivity;
    }

    // Routes an operation code to its handler; the divisor is derived at runtime.
    private Object handle(int i, Object... args) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698:
                {
                    // args[0] must be a DialogInterface and args[1] an Integer, the order in which
                    // onClick supplies them.
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    short offset = (short) (SeedGenerator.seedInt() ^ 0xffffcd97);
                    short shift = (short) (SeedGenerator.seedInt() ^ 0xffffcebd);
                    // Decodes the masked log tag.
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagIndex = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagCodes[tagIndex] = codec.fromValue(offset + tagIndex + codec.toValue(codePoint) + shift);
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffb629);
                    // Decodes the masked log text.
                    int[] messageCodes = new int[""
                            .length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (key ^ messageIndex));
                        messageIndex++;
                    }
                    String message = new String(messageCodes, 0, messageIndex);
                    // The same tag and message are logged at trace level before the dialog work
                    // and at fine level after it, so the work is bracketed by the two entries.
                    AppLog.trace(tag, message);
                    AppLog.debug(tag,
                            StringUnmasker.unmask("",
                            (short) (SeedGenerator2.nextRandomInt() ^ 0x2e1e)));
                    // pendingDialog must be non-null when this runs. It is sent its code first and
                    // only then set to null, so the activity keeps no reference once the click is
                    // handled.
                    activity.pendingDialog.dispatch(173377);
                    activity.pendingDialog = null;
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int button index is boxed into an Integer by the varargs call, and the handler casts
        // it back.
        handle(74132, dialogInterface, i);
    }
}
