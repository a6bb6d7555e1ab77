/*
 * Answers a button press in a dialog shown by the menu screen. The press goes through a
 * request-code switch whose branch dismisses the dialog and builds a WifiController for the stored
 * context. An app check then picks one of two paths: start RequestWifiActivity for a result, or
 * pass the controller through the menu activity's static dispatch steps. Trace and fine logs with
 * the same tag and message wrap the work.
 */
package app.backup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;
import com.ixvano.android.sdcardbackup.view.RequestWifiActivity;

public class MenuClickListener implements DialogInterface.OnClickListener {

    /**
     * Activity that launches the follow-up screen and receives the static dispatch calls.
     */
    public final MenuSelectActivity activity;
    public final Context context;

    public MenuClickListener(MenuSelectActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The request code is reduced modulo 0x5404debf XOR a SwitchSeed value, and only the remainder
     * picks the branch. A remainder with no case returns null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SwitchSeed.value())) {
            case 3698:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    String tag = TextDecoder.decodeOffset("", (short) (SwitchSeed.value() ^ 0xffffdc71));
                    String message = CodecUtils.decryptPair("",
                            (short) (KeySeed.value() ^ 0xffff9524), (short) (KeySeed.value() ^ 0xffffaff1));
                    AppLog.trace(tag, message);
                    // The dialog is dismissed before any screen starts or controller step runs.
                    dialog.dismiss();
                    WifiController controller = new WifiController(context, null);
                    // When item 29 is enabled, the controller's answer to request 460555 must be a
                    // Boolean. False launches the request screen; true continues in place.
                    if (AppCheck.isItemEnabled(29)) {
                        if (!(Boolean) controller.dispatch(460555)) {
                            Intent intent = new Intent(this.activity, RequestWifiActivity.class);
                            ComponentActivity launcher = this.activity;
                            // A failure in the pre-launch hook is swallowed, so the activity still
                            // starts.
                            try {
                                LaunchHook.beforeLaunch();
                            } catch (Exception e) {
                                // ignored
                            }
                            // The result comes back to the menu activity with request code 12347,
                            // so its result handling must check for that number.
                            launcher.startActivityForResult(intent, 12347);
                        } else {
                            MenuSelectActivity.staticDispatch(119427, this.activity, controller);
                            controller.dispatch(86715);
                        }
                    } else {
                        // These three activity steps run in this order, the last two with the same
                        // controller, and then the controller receives request 471394.
                        MenuSelectActivity.staticDispatch(487743, this.activity);
                        MenuSelectActivity.staticDispatch(493162, this.activity, controller);
                        MenuSelectActivity.staticDispatch(119427, this.activity, controller);
                        controller.dispatch(471394);
                    }
                    AppLog.fine(tag, message);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the index of the pressed button travel as args[0] and args[1] to the
        // branch that reads them.
        handle(491318, dialog, which);
    }
}
