/*
 * Bridges the platform back callback to a dialog. onBackInvoked sends a fixed command number into
 * the private handler, which reduces it modulo a seed-derived value. On the matching case it logs
 * a keyed tag and message, calls invoke on the target dialog, and logs again. dispatch gives
 * callers the same handler with their own number and arguments.
 */
package app.backup;

import android.window.OnBackInvokedCallback;

public class BackInvokeCallback implements OnBackInvokedCallback {
    /**
     * Dialog that receives the invoke call; it is set once in the constructor.
     */
    public final BaseDialogFragment target;

    public BackInvokeCallback(BaseDialogFragment dialog) {
        target = dialog;
    }

    public Object dispatch(final int x, final Object... args) {
        return handleBackInvoked(x, args);
    }

    private Object handleBackInvoked(final int x, final Object... args) {
        Object ret = null;

        // The divisor comes from SeedGenerator.seedInt() at call time, so the case a number
        // reaches depends on that seed; a number matching no case returns null.
        switch (x % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3668: {
            final String Tag = CodecUtils.decryptSimple("", (short)(RandomSeeds.randomInt() ^ 0x2c88));

            /** メッセージを復元する */
            final short key1 = (short)(SeedGenerator.seedInt() ^ 0xffff9afe);
            final short key2 = (short)(SeedGenerator.seedInt() ^ 0xffffb526);
            final int[] codes = new int["".length()];
            final CharReader reader = new CharReader("");
            int len = 0;
            while (reader.hasNext()) {
                // Each character is shifted through its CharMapper by key1 minus key2 plus its
                // position in the string.
                final int c = reader.next();
                final CharMapper mapper = CharMapper.forChar(c);
                codes[len] = mapper.fromCode(key1 + len + mapper.toCode(c) - key2);
                len++;
            }
            final String Msg = new String(codes, 0, len);

            AppLog.trace(Tag, Msg);

            target.invoke(292759);

            AppLog.fine(Tag, Msg);
        break;}
        }

        return ret;
    }

    @Override
    public void onBackInvoked() {
        handleBackInvoked(74102);
    }
}
