/*
 * A dialog click listener that calls the SAF explanation activity's static dispatch for that
 * activity. onClick passes the dialog and the button index to handle under a fixed opcode, which
 * is reduced modulo a seed-derived value before the switch. In the handled case, it builds a log
 * tag and message, writes a trace entry before the activity call and a fine entry after it, and
 * returns null. Any other reduced opcode does nothing.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.RequestSAFExplanationActivity;

public class SafExplanationClickListener2 implements DialogInterface.OnClickListener {

    public final RequestSAFExplanationActivity activity;

    public SafExplanationClickListener2(RequestSAFExplanationActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (SeedGenerator.seedInt() ^ 0x5404debf)) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                String lTag = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ 0xffffd94c));
                // The message is built one character at a time, shifting each code by a base plus
                // its position minus an offset, where both are derived from SeedSource.
                short base = (short) (SeedSource.nextSeedInt() ^ 0x599a);
                short offset = (short) (SeedSource.nextSeedInt() ^ 0x1a79);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    CharHandler handler = CharHandler.of(next);
                    codes[count] = handler.fromValue(base + count + handler.toValue(next) - offset);
                    count++;
                }
                String msg = new String(codes, 0, count);
                AppLog.trace(lTag, msg);
                RequestSAFExplanationActivity.dispatchStatic(140962, activity);
                AppLog.fine(lTag, msg);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(90386, dialog, which);
    }
}
