/*
 * Key listener for an AcousticConnectionDialog that passes the release of the Back key to the
 * dialog's dispatch and returns the dialog's answer. onKey forwards the dialog, key code and event
 * to the private handle, whose working case logs on entry and logs the handled flag on exit. Every
 * other key or action returns false, so the dialog's own key handling still sees it.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener2 implements DialogInterface.OnKeyListener {

    public final AcousticConnectionDialog owner;

    public DialogKeyListener2(AcousticConnectionDialog owner) {
        this.owner = owner;
    }

    /**
     * The working case returns a Boolean; other remainders return null, and onKey's unboxing cast
     * would then throw NullPointerException.
     */
    private Object handle(int ix, Object... iterIx) {
        switch (ix % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828:
                DialogInterface dialog = (DialogInterface) iterIx[0];
                int keyCode = (int) iterIx[1];
                KeyEvent event = (KeyEvent) iterIx[2];
                short messageKey = (short) (StateRegister.loadCachedHash() ^ 0x66eb);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasMore()) {
                    int c = messageCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    messageCodes[messageLength] = codec.encode(codec.decode(c)
                            - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                short tagKey = (short) (RandomSeeds.randomInt() ^ 0xfffff6ac);
                short tagOffset = (short) (RandomSeeds.randomInt() ^ 0xfffffcec);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasMore()) {
                    int c = tagCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(c) - tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.trace(tag, message);
                boolean handled = false;
                // Only ACTION_UP with KEYCODE_BACK reaches the dialog. The matching ACTION_DOWN,
                // and every other key, leave handled false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    // The dialog's Boolean answer becomes the listener's return value; true marks
                    // the key event as consumed, so the dialog does not process it further.
                    handled = (boolean) owner.dispatch(433627);
                }

                short resultKey = (short) (PcgRandom.getSeedInt() ^ 0x4c2);
                short resultStep = (short) (PcgRandom.getSeedInt() ^ 0x519);
                int[] resultCodes = new int["".length()];
                CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasMore()) {
                    int c = resultCursor.nextCode();
                    CharCodec codec = CharCodec.of(c);
                    resultCodes[resultLength] = codec.encode((resultLength * resultStep ^ resultKey) + codec.decode(c));
                    resultLength++;
                }
                String resultPrefix = new String(resultCodes, 0, resultLength);
                AppLog.fine(tag, resultPrefix + handled);
                return handled;

        } // end of switch
        return null;
    } // end of method

    /**
     * Exposes handle to other callers under the same id scheme; the result is a Boolean from the
     * working case or null.
     */
    public Object dispatch(int ix, Object... conArgs) {
        return handle(ix, conArgs);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (boolean) handle(155532, dialog, keyCode, event);
    }
} // end of class
