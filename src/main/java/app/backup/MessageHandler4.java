/*
 * Binds a platform Handler to one fragment. Each delivered message goes through a request-code
 * switch, and the branch it selects makes two static calls on that fragment, each with false, then
 * drops the Boolean results.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

public class MessageHandler4 extends Handler {

    public final BaseFragment target;

    public MessageHandler4(BaseFragment fragment) {
        super();
        target = fragment;
    }

    /**
     * The request code is reduced modulo a SwitchSeed-derived divisor. Any remainder without a
     * case returns null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SwitchSeed.value())) {
            case 2:
                {
                    Message message = (Message) args[0];
                    ((Boolean) BaseFragment.staticDispatch(195252, target, false)).booleanValue();
                    ((Boolean) BaseFragment.staticDispatch(303613, target, false)).booleanValue();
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
    public void handleMessage(Message message) {
        // Every message uses the same request code, so the chosen branch does not depend on the
        // message contents.
        handle(81272, message);
    }
}
