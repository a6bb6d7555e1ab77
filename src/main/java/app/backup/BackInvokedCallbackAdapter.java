/*
 * Adapts the platform back-gesture callback to a WifiDirectHelpDialog: onBackInvoked sends a fixed
 * command number into a private switch, whose matching branch calls the dialog's dispatch and
 * discards the Boolean it returns.
 */
package app.backup;

import android.window.OnBackInvokedCallback;

public class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final WifiDirectHelpDialog delegate;

    public BackInvokedCallbackAdapter(WifiDirectHelpDialog delegate) {
        this.delegate = delegate;
    }

    private Object dispatchCallback(int method, Object... args) {
        // The number is reduced modulo a value derived from SeedGenerator.seedInt(); any other
        // remainder returns null without touching the dialog.
        switch (method % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3668: {
                ((Boolean) delegate.dispatch(379261)).booleanValue();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeCallback(int method, Object... args) {
        return dispatchCallback(method, args);
    }

    @Override
    public void onBackInvoked() {
        dispatchCallback(507542);
    }
}
