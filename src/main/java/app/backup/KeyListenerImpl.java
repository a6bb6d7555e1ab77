/*
 * Key listener for DirectTransferCompleteFragment. It lets the fragment's static handler decide
 * only for a back-key press; every other key event is logged and reported as not consumed.
 */
package app.backup;

import android.view.KeyEvent;
import android.view.View;

public class KeyListenerImpl implements View.OnKeyListener {

    public final DirectTransferCompleteFragment host;

    public KeyListenerImpl(DirectTransferCompleteFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String TAG = ReflectUtil.decodeKey("", (short) (StateRegister.loadCachedHash() ^ 0x4632));
        // 埋め込み文字列を復号する
        short key = (short) (SplitMixRandom.nextInt() ^ 0x7d85);
        // The array is sized to the source length; each character is shifted by twice key plus its
        // position, using the CharCodec chosen for that character.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
            index++;
        }
        String logMessage = new String(codes, 0, index);
        AppLog.trace(TAG, logMessage);

        boolean ret = false;

        // Only the press half of the back key is handled, so the matching ACTION_UP falls to the
        // else branch and returns false.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_BACK)) {
            AppLog.fine(TAG, StringDecoder.decodeWith("", (short) (PcgRandom.getSeedInt() ^ 0xffff8b07)));
            // The handler's Boolean becomes the return value, which tells Android whether the
            // event was consumed.
            ret = (Boolean) DirectTransferCompleteFragment.handleStatic(189830, host);
        } else {
            AppLog.fine(TAG, logMessage);
        }

        return ret;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3829:
                return onKey((View) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }
}
