/*
 * A dialog click listener. onClick forwards to handleClick under a fixed action code. The matching
 * case dismisses the dialog between a trace call and a fine log call that use a derived tag and
 * label. Any other remainder does nothing and returns null.
 */
package app.backup;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final CloudInformationFragment owner;

    public DismissDialogListener(CloudInformationFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int action, Object... args) {
        // The case is chosen by the remainder of the action modulo a value from
        // SeedGenerator.seedInt(), so onClick's fixed code reaches case 3698 only when that
        // remainder matches.
        switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3698: {
                DialogInterface dialog = (DialogInterface) args[0];
                // Unboxes an Integer; a second argument that is null or not an Integer throws.
                int which = (int) args[1];
                short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcf93);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is lowered by twice the key plus its index.
                    codes[count] = codec.fromValue(codec.toValue(ch) - (key + key + count));
                    count++;
                }
                String traceTag = new String(codes, 0, count);
                String traceLabel = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ 0xffffcfdd));
                AppLog.trace(traceTag, traceLabel);
                dialog.dismiss();
                AppLog.fine(traceTag, traceLabel);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(458810, dialog, which);
    }

    /**
     * Lets callers reach the same dispatch with any action code; codes that match no case return
     * null.
     */
    public Object invoke(int action, Object... args) {
        return handleClick(action, args);
    }
}
