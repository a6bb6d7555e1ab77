/*
 * Intercepts key events on a dialog and, when back is pressed, lets the host decide whether the
 * event is consumed. onKey and dispatch share one handler chosen by a seed-reduced ordinal. The
 * handled case logs with strings built at run time before and after the check.
 */
package app.backup;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener6 implements DialogInterface.OnKeyListener {

    public final WifiDirectHelpDialog host;

    public BackKeyListener6(WifiDirectHelpDialog host) {
        this.host = host;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The handled case always returns a Boolean, which this cast unboxes into the listener's
        // result.
        return (boolean) handleKey(464358, dialog, keyCode, event);
    }

    public Object dispatch(int ordinal, Object... args) {
        return handleKey(ordinal, args);
    }

    private Object handleKey(int ordinal, Object... args) {
        switch (ordinal % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3828: {
                DialogInterface dialog = (DialogInterface) args[0];
                int keyCode = (int) args[1];
                KeyEvent event = (KeyEvent) args[2];

                String tag = StringDecoder.decodeTag("", (short) (KeyShift.seed() ^ 0xffffd1e0));

                // decode the log message
                short offset = (short) (KeyMask.seed() ^ 0xffff8a28);
                short shift = (short) (KeyMask.seed() ^ 0xffffcc00);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each value moves by shift minus (offset + position); with offset 10 and
                    // shift 4, position 3 lowers the value by 9.
                    chars[length] = codec.fromInt(codec.toInt(c) - (offset + length) + shift);
                    length++;
                }
                String message = new String(chars, 0, length);
                AppLog.trace(tag, message);

                boolean handled = false;
                // Only the back key's ACTION_DOWN is examined, so its ACTION_UP and every other
                // key return false and keep the dialog's default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    String backMessage = StringDecoder.decodeMessage("",
                            (short) (KeyTable.seed() ^ 0xffffbaeb));
                    AppLog.debug(tag, backMessage);
                    // The host's answer becomes the return value, so the host alone decides
                    // whether the back press is consumed.
                    handled = (Boolean) host.dispatch(525547);
                }
                AppLog.fine(tag, message);
                return handled;
            }
        }
        return null;
    }
}
