/*
 * Dialog key listener that, when the back key is released, calls into its DecryptionDialogFragment
 * host through the host's opcode-based invoke. onKey forwards to a private handler that picks a
 * branch from the opcode, and dispatch exposes the same handler to other callers. The handling
 * branch returns false, so the dialog's default key handling still runs.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener4 implements DialogInterface.OnKeyListener {

    public final DecryptionDialogFragment dialogHost;

    public BackKeyListener4(DecryptionDialogFragment dialogHost) {
        super();
        this.dialogHost = dialogHost;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The Boolean cast unboxes the handler's result, so this depends on the opcode reaching
        // the branch that returns false rather than the default branch that returns null.
        return (boolean) handleKey(301818, dialog, keyCode, event);
    }

    private Object handleKey(int opcode, Object... args) {
        // The opcode is reduced modulo a value built from SeedGenerator.seedInt(), and the
        // remainder picks the branch; remainders with no case return null.
        switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828:
                DialogInterface dialog = (DialogInterface) args[0];
                int keyCode = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];
                String seed = CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xfffff1f8));
                short s = (short) (RandomSeeds.randomInt() ^ 0x617f);
                // The log tag is built one code point at a time: each is decoded, offset by s plus
                // its index, and re-encoded into an array sized to the source string's length.
                int[] is = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is[index] = codec.encode(s + index + codec.decode(codePoint));
                    index++;
                }
                String tag = new String(is, 0, index);
                AppLog.trace(tag, seed);
                // Only the release (ACTION_UP) of the back key reaches the host, so a single press
                // and release triggers the call once rather than twice.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            ((Boolean) dialogHost.invoke(330685)).booleanValue();
                            break;
                    }
                }
                AppLog.fine(tag, CodecUtils.decryptSimple("", (short) (RandomSeeds.randomInt() ^ 0x4ea9)));
                // Returning false leaves the event unconsumed.
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handleKey(i, objects);
    }
}
