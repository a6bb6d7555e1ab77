/*
 * Handles cancelling a confirm dialog tied to a BaseFragment. It clears the controller's
 * confirmDialog and, if notifyOnCancel is true, also clears the presenter of the
 * TransferController returned by ImportConfirmFragment.dispatchStatic. onCancel and dispatch both
 * go through handle, which picks a case from the code modulo a value computed from
 * SeedGenerator.seedInt(); codes that match no case return null and do nothing.
 */
package app.backup;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseFragment controller;
    /**
     * The one-argument constructor sets this to false. When it is true, cancelling also clears the
     * presenter.
     */
    public final boolean notifyOnCancel;

    public DialogCancelListener(BaseFragment controller) {
        this(controller, false);
    }

    public DialogCancelListener(BaseFragment controller, boolean notifyOnCancel) {
        this.controller = controller;
        this.notifyOnCancel = notifyOnCancel;
    }

    private Object handle(int code, Object... args) {
        // The case depends on a divisor computed at runtime, not on the code alone. Only the 3681
        // case does any work.
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3681:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    short tagKey = (short) (SeedTable.getSeedInt() ^ 0x7b48);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagChars[tagLength] = codec.encode((tagKey ^ tagLength) + codec.decode(codePoint));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xffffdc07);
                    short shift = (short) (KeyStream.getCachedInt() ^ 0xffffe7a7);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageChars[messageLength] = codec.encode(offset + messageLength + codec.decode(codePoint) + shift);
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    AppLog.trace(tag, message);
                    // The dialog reference is cleared whether or not notifyOnCancel is set, and
                    // before the presenter is touched.
                    controller.confirmDialog = null;
                    if (notifyOnCancel) {
                        ((TransferController) ImportConfirmFragment.dispatchStatic(81497, controller)).clearPresenter();
                    }
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The dialog goes in as args[0], which the working case casts back to DialogInterface.
        handle(534645, dialogInterface);
    }
}
