/*
 * Handles a click on the import confirmation dialog by clearing the fragment's stored dialog
 * reference. When the listener was built with notifyOnClick true, it then clears the presenter on
 * the TransferController that the fragment returns. onClick and dispatch both call handleClick,
 * which divides the op code by a value computed from KeyRegister.readKey(); only remainder 3698
 * acts, and every path returns null.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogClickListener12
        implements DialogInterface.OnClickListener {
    /**
     * The fragment whose confirmDialog field is cleared and from which the TransferController is
     * fetched.
     */
    public final ImportConfirmFragment target;
    /**
     * When false, a click only drops the dialog reference and leaves the presenter as it is.
     */
    public final boolean notifyOnClick;

    public DialogClickListener12(ImportConfirmFragment target, boolean notifyOnClick) {
        this.target = target;
        this.notifyOnClick = notifyOnClick;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x5404debf ^ KeyRegister.readKey())) {
            case 3698:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    short key = (short) (SeedProvider.nextSeed() ^ 0x63bb);
                    short offset = (short) (SeedProvider.nextSeed() ^ 0x17f8);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is shifted by offset minus key minus position; with key 5 and
                        // offset 8, position 2 gives a net shift of +1.
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) + offset);
                        count++;
                    }
                    String decryptedTag = new String(codes, 0, count);
                    short messageKey = (short) (SaltSource.nextSalt() ^ 0xffff81bd);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is lowered by messageKey plus its position, so equal
                        // characters at different positions get different codes.
                        messageCodes[messageCount] = codec.fromCode(codec.toCode(ch) - (messageKey + messageCount));
                        messageCount++;
                    }
                    String decryptedMessage = new String(messageCodes, 0, messageCount);
                    AppLog.trace(decryptedTag, decryptedMessage);
                    // The dialog has been answered, drop the reference to it
                    this.target.confirmDialog = null;
                    // The presenter is cleared only after the reference is dropped, so
                    // confirmDialog is already null when clearPresenter runs.
                    if (this.notifyOnClick) {
                        ((TransferController) ImportConfirmFragment.dispatchStatic(81497, this.target)).clearPresenter();
                    }
                    AppLog.fine(decryptedTag, decryptedMessage);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the dialog and the boxed button index in the order that case 3698 casts them.
        handleClick(3698, dialog, which);
    }
}
