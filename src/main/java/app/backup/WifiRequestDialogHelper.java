/*
 * Handles a click for the wifi request screen. It extends PermissionCheckClickListener, keeps the
 * RequestWifiActivity it acts for and routes dispatch through appinvoke. Action 1 logs and calls
 * RequestWifiActivity.handleMessageStatic(38019, activity); any other action goes to the
 * superclass dispatch.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.RequestWifiActivity;

public class WifiRequestDialogHelper extends PermissionCheckClickListener {
    public final RequestWifiActivity activity;

    /**
     * base goes to the superclass, while activity is kept for handleMessageStatic.
     */
    public WifiRequestDialogHelper(RequestWifiActivity activity, ActivityBase base) {
        super(base);
        this.activity = activity;
    }

    // Dispatches the click by action id
    private Object appinvoke(int id, Object... args) {
        // Same modulus as the dialog's dispatcher; a negative id stays negative and reaches the
        // default branch.
        int action = id % (0x5404debf ^ DispatchKey.value());
        switch (action) {
            case 1:
                {
                    View view = (View) args[0];
                    String tag = StringCodec.decode("", (short) (MixSource.value() ^ 0x53ee));
                    String message = StringUnshift.decodeMixed("",
                            (short) (ShiftSource.value() ^ 0xffffa5d8), (short) (ShiftSource.value() ^ 0xffffb6ed));
                    AppLog.verbose(tag, message);
                    RequestWifiActivity.handleMessageStatic(38019, activity);
                    AppLog.debug(tag, message);
                    return null;
                }
            default:
                // Passes the reduced action on, not the original id.
                return super.dispatch(action, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return appinvoke(id, args);
    }
}
