/*
 * Back-press callback for the transfer-complete fragment that forwards each back press to a
 * private dispatcher keyed by an integer code reduced modulo a runtime value. The handled branch
 * logs entry, queries the fragment's back-enabled state through its static accessor, and logs
 * exit. Every path returns null.
 */
package app.backup;

import androidx.activity.OnBackPressedCallback;

public class BackPressHandler extends OnBackPressedCallback {

    public final DirectTransferCompleteFragment activity;

    public BackPressHandler(DirectTransferCompleteFragment activity, boolean value) {
        // The boolean sets whether the callback starts enabled, as OnBackPressedCallback defines.
        super(value);
        this.activity = activity;
    }

    // Selects the action from the code modulo the runtime key.
    private Object dispatchBackPress(int code, Object... args) {
        switch (code % (0x5404debf ^ SwitchKey.getSwitchInt())) {
            case 4:
                {
                    String thisTag = SingleKeyDecoder.decodeAlternate("", (short) (XorSeed.getXorInt() ^ 0x4ed1));
                    String str = KeyDecoder.decodeKeyed("",
                            (short) (PcgRandom.getSeedInt() ^ 0xffff91b7));
                    AppLog.trace(thisTag, str);

                    ((Boolean) DirectTransferCompleteFragment.isBackEnabled(189830, activity)).booleanValue();

                    AppLog.fine(thisTag, str);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object callBackPress(int code, Object... args) {
        return dispatchBackPress(code, args);
    }

    @Override
    public void handleOnBackPressed() {
        // No arguments are passed, and the handled branch reads none.
        dispatchBackPress(113782);
    }

}
