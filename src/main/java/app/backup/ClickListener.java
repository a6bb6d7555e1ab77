/*
 * Handles a view click by passing the view and a fixed id into a private handler. The handler
 * chooses a case from the remainder of the id over a divisor computed at run time. Its one case
 * builds a log tag and message character by character through CharCodec, then asks presenter.host
 * for two Boolean answers. When both are false it dispatches to the host and resets the
 * ScreenOperations reached through ImportSelectDataFragment; otherwise it only logs.
 */
package app.backup;

import android.view.View;

public class ClickListener implements View.OnClickListener {
    /**
     * Final and set once in the constructor; the handler reaches the host through presenter.host
     * for both the queries and the reset.
     */
    public final DialogShowListener2 presenter;

    public ClickListener(DialogShowListener2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        handle(399214, v);
    }

    /**
     * Lets other classes call the same handler with any id; an id that matches no case falls to
     * default and returns null.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // The divisor is 0x5404debf XORed with SeedGenerator.seedInt() at call time, so an id
        // reaches case 3700 only when its remainder over that divisor is 3700.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3700: {
                View v = (View) (args[0]);
                short key = (short) (KeySource.value() ^ 0xfffffaeb);
                short step = (short) (KeySource.value() ^ 0xffffff3b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.decode(c);
                    short[] table = KeyTable.VALUES;
                    // Java precedence groups this as table[n % table.length] ^ (n * step + key);
                    // at n = 0 it subtracts table[0] ^ key from the decoded character.
                    codes[n] = codec.encode(code - (table[n % table.length] ^ n * step + key));
                    n++;
                }
                String TAG = new String(codes, 0, n);
                String message = TextDecoder.decodeKeyed("",
                        (short) (KeyStream.getCachedInt() ^ 0xffffe330));
                AppLog.trace(TAG, message);
                // Unboxing each Boolean throws NullPointerException if the host returns null, and
                // the cast fails for any non-Boolean result.
                if (!(Boolean) presenter.host.dispatch(271089)
                        && !(Boolean) presenter.host.dispatch(206072)) {
                    presenter.host.dispatch(59792);
                    ((ScreenOperations) ImportSelectDataFragment.dispatchStatic(336144, presenter.host)).reset();
                } else {
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x1058);
                    int[] codes2 = new int[""
                            .length()];
                    CharCursor cursor2 = new CharCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int c2 = cursor2.next();
                        CharCodec codec2 = CharCodec.of(c2);
                        codes2[n2] = codec2.encode((key2 ^ n2) + codec2.decode(c2));
                        n2++;
                    }
                    AppLog.debug(TAG, new String(codes2, 0, n2));
                }

                // Both branches end here, logging the same message at fine level before returning
                // null.
                AppLog.fine(TAG, message);
                return null;
            }
            default:
                return null;
        }
    }
}
