/*
 * Handles the back button for an ImportDataChangeFragment. When Android's back dispatcher calls
 * handleOnBackPressed, the callback sends a fixed selector through onBackAction. That method
 * builds a debug message ending with the callback's current enabled state, logs it with
 * AppLog.debug and then forwards a selector to host.invoke. The public dispatch method reaches the
 * same switch with any selector and payload, and every path returns null.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback4 extends OnBackPressedCallback {
    private Object onBackAction(int clickBackPress, Object... arguments) {
        // The selector is reduced modulo a value derived from SeedGenerator.seedInt(), and only a
        // remainder of 4 does any work. Every other remainder falls through to the final return
        // null without logging or calling the host.
        switch (clickBackPress % (SeedGenerator.seedInt() ^ 0X5404DEBF)) {
            case 4:
                /* バックボタン押下 */
                short formatKey = (short) (SaltSource.salt() ^ 0x1007);
                short formatStep = (short) (SaltSource.salt() ^ 0x5277);
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                // Rebuilds the message prefix one code point at a time. Each code is shifted by
                // position times formatStep XOR formatKey, with the multiplication done first, so
                // the same character at two positions gets different offsets.
                while (formatCursor.hasNext()) {
                    int c = formatCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    formatCodes[formatLength] = codec.fromCode((formatLength * formatStep ^ formatKey) + codec.toCode(c));
                    formatLength++;
                }
                String format = new String(formatCodes, 0, formatLength);
                // isEnabled() is read before the host is called, so the log records whether the
                // dispatcher was still routing back presses here at the moment of the press.
                String message = new StringBuilder(format).append(isEnabled()).toString();
                short tagKey = (short) (SaltSource.salt() ^ 0x5ce2);
                short tagStep = (short) (SaltSource.salt() ^ 0x1809);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int c = tagCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(c) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                AppLog.debug(tag, message);
                // The host fragment does the actual back handling. The log is written first, so it
                // appears even if the host call throws.
                host.invoke(368438);
                return null;
        }
        return null;
    }

    /**
     * The fragment that receives the forwarded call. It is set once in the constructor and never
     * reassigned.
     */
    public final ImportDataChangeFragment host;

    public BackPressCallback4(ImportDataChangeFragment host, boolean enabled) {
        super(enabled);
        this.host = host;
    }

    public Object dispatch(int request, Object... payload) {
        return onBackAction(request, payload);
    }

    @Override
    public void handleOnBackPressed() {
        onBackAction(205888);
    }
}
