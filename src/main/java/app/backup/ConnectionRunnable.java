/*
 * Runs one step of a menu-selection flow for MenuSelectActivity, for the list entry given by
 * position. run() and dispatch() both pass a command to runTask. runTask reduces the command
 * modulo a value derived from SeedGenerator.seedInt() and handles a single case. That case asks
 * the WifiController callback for a flag and logs the position together with the flag. It then
 * either hands the activity and callback to MenuSelectActivity.accessField and sends a further
 * callback command, or shows the activity's confirm dialog.
 */
package app.backup;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class ConnectionRunnable implements Runnable {
    public final MenuSelectActivity activity;
    public final WifiController callback;
    public final int position;

    public ConnectionRunnable(MenuSelectActivity activity, WifiController callback, int position) {
        this.activity = activity;
        this.callback = callback;
        this.position = position;
    }

    /**
     * Every path returns null. The handled case has no return or break, so after its work it falls
     * through into default.
     */
    private Object runTask(int command, java.lang.Object... args) {
        switch (command % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568 : {
                    // The cast unboxes the callback's result, so a null return throws
                    // NullPointerException here.
                    boolean comfirmRequired = (Boolean)callback.invoke(373867);
                    StringBuilder builder = new StringBuilder(CodecUtils.decryptSimple("", (short)(KeyStream.getCachedInt() ^ 0xffffd333))).append(position);
                    short key = (short)(KeyStream.getCachedInt() ^ 0xffffd8cb);
                    short offset = (short)(KeyStream.getCachedInt() ^ 0xffffadd7);
                    int[] codes = new int["".length()];
                    CharStream chars = new CharStream("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each output code is the input code plus key plus its index, minus
                        // offset. With key 10, offset 4 and index 2, an input code of 100 becomes
                        // 108.
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch) - offset);
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(comfirmRequired).toString();
                    short tagKey = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa20f);
                    short tagStep = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa0b9);
                    int[] tagCodes = new int["".length()];
                    CharStream tagChars = new CharStream("");
                    int tagIndex = 0;
                    while (tagChars.hasNext()) {
                        int ch = tagChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagIndex] = codec.fromCode((tagIndex * tagStep ^ tagKey) + codec.toCode(ch));
                        tagIndex++;
                    }
                    AppLog.debug(new String(tagCodes, 0, tagIndex), message);
                    // A true flag bypasses showConfirmDialog and performs the hand-off directly. A
                    // false flag only shows the dialog.
                    if (comfirmRequired) {
                        MenuSelectActivity.accessField(119427, activity, callback);
                        callback.invoke(406377);
                    } else {
                        activity.showConfirmDialog();
                    }
            }
            default : {
                return null;
            }
        }
    }

    public java.lang.Object dispatch(int command, java.lang.Object... args) {
        return runTask(command, args);
    }

    @Override
    public void run() {
        runTask(161690);
    }
}
