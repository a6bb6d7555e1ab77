/*
 * Forwards key events from a dialog to ConfirmPinCodeDialog and asks it whether a released back
 * key was consumed. onKey packs the dialog, key code and event into an argument array and passes
 * them to handleBackKey with an opcode. handleBackKey logs the call, consults the host only for a
 * back-key release, logs the outcome and returns it as a Boolean that onKey unboxes.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ConfirmPinCodeDialog host;

    public BackKeyListener(ConfirmPinCodeDialog host) {
        this.host = host;
    }

    /**
     * The opcode is reduced modulo a value built from SeedGenerator.seedInt(), and the remainder
     * picks the case; a remainder with no case yields null.
     */
    private Object handleBackKey(int opcode, Object... args) {
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828:
                DialogInterface dialog = (DialogInterface) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                String keyLogMsg = KeyDecoder.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc7e8));
                String keyLogTag = ShiftDecoder.unshiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffff36), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9195));
                AppLog.trace(keyLogTag, keyLogMsg);

                // Starts as false, so every other key and the back key's press (ACTION_DOWN) fall
                // through to the dialog's normal handling.
                boolean backPressed = false;
                // Only a released back key is handed to the host.
                if (event.getAction() == 1 && keyCode == 4) {
                    // host.invoke(346939) must return a Boolean; its value becomes the listener's
                    // result, so true tells the dialog the back key was handled.
                    backPressed = ((Boolean) host.invoke(346939)).booleanValue();
                }

                AppLog.fine(keyLogTag, new StringBuilder(LabelDecoder.decodeLabel("", (short) (SeedGenerator.seedInt() ^ 0xffffe07f))).append(backPressed).toString());
                return Boolean.valueOf(backPressed);

            default:
                return null;
        }
    }

    public Object dispatchOp(int opcode, Object... args) {
        return handleBackKey(opcode, args);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return ((Boolean) handleBackKey(41754, dialog, keyCode, event)).booleanValue();
    }
}
