/*
 * Lets CloudInformationFragment consume Back-key presses on a view. onKey forwards to a
 * switch-based handler. On a key-down of the Back key, the handler logs and asks the fragment,
 * through its static handleStaticEvent, whether the press was used. Every other key event returns
 * false, so normal handling continues.
 */
package app.backup;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener5 implements View.OnKeyListener {
    public final CloudInformationFragment owner;

    public BackKeyListener5(CloudInformationFragment clowner) {
        this.owner = clowner;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The cast unboxes the handler's result, so a selector that fell to the default case would
        // return null and throw NullPointerException here.
        return (Boolean) handleKey(247639, v, keyCode, event);
    }

    private Object handleKey(int _m, Object... _p) {
        switch (_m % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3829: {
                View v = (View) _p[0];
                int keyCode = ((Integer) _p[1]).intValue();
                boolean discard;
                // Action 0 is KeyEvent.ACTION_DOWN and key code 4 is KEYCODE_BACK, so only the
                // press is offered to the fragment and the matching key-up returns false.
                if (((KeyEvent) _p[2]).getAction() == 0 && keyCode == 4) {
                    String tag = StringDecoder.decodeWith("", (short) (SeedGenerator2.nextRandomInt() ^ (-20420)));
                    String lm = CodecUtils.decryptSimple("", (short) (SeedGenerator.seedInt() ^ (-18396)));
                    AppLog.trace(lm, tag);
                    AppLog.fine(lm, CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ (-8412)), (short) (KeyStream.getCachedInt() ^ (-6908))));
                    // The fragment's answer becomes the return value; true tells the view system
                    // the press was consumed.
                    discard = ((Boolean) CloudInformationFragment.handleStaticEvent(130042, this.owner)).booleanValue();
                } else {
                    discard = false;
                }
                return discard;
            }
            default:
                return null;
        }
    }

    /**
     * Exposes the handler by selector; selectors that miss case 3829 return null.
     */
    public Object dispatch(int _m, Object... _p) {
        return handleKey(_m, _p);
    }
}
