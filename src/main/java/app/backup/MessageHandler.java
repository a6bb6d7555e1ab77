/*
 * Delivers messages on the given Looper's thread to a ServiceCallback. Each message code is mapped
 * to one callback method, and message.obj is cast to that method's argument type. While enabled is
 * false, every incoming message is dropped rather than held. Bundles, whether from getData or
 * carried in obj, go through BundleUtil.prepare before they reach the callback.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public class MessageHandler extends Handler {

    public final static int MSG_STRING_BUNDLE = 1;
    public final static int MSG_PROGRESS = 2;
    public final static int MSG_ENTRY = 3;
    public final static int MSG_ERROR = 4;
    public final static int MSG_LIST = 5;
    public final static int MSG_TEXT = 6;
    public final static int MSG_BUNDLE = 7;
    public final static int MSG_CLEAR = 8;
    public final static int MSG_INTEGER = 9;
    public final static int MSG_FLAG = 11;
    public final static int MSG_COUNT = 12;
    public final static int MSG_RESET = 13;

    public final ServiceCallback callback;
    /**
     * Checked first on every message. It starts false, so the owner must set it to true before any
     * message has an effect.
     */
    public boolean enabled = false;

    public MessageHandler(ServiceCallback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message message) {
        if (!this.enabled) {
            return;
        }
        int what = message.what;
        switch (what) {
            // For this code, obj holds the event name and getData carries its extras; other codes
            // carry their payload in obj.
            case MSG_STRING_BUNDLE:
                Bundle visibleBundle = message.getData();
                BundleUtil.prepare(visibleBundle);
                String name = (String) message.obj;
                this.callback.onNamedEvent(name, visibleBundle);
                return;
            case MSG_PROGRESS:
                // Each cast assumes the sender put the matching type in obj; a different type
                // throws ClassCastException on the looper thread.
                this.callback.onPayload((PlaybackStateCompat) message.obj);
                return;
            case MSG_ENTRY:
                this.callback.onHolder((EventInfo) message.obj);
                return;
            case MSG_ERROR:
                this.callback.onResult((FrameMetrics) message.obj);
                return;
            case MSG_LIST:
                this.callback.onList((List) message.obj);
                return;
            case MSG_TEXT:
                this.callback.onMessage((CharSequence) message.obj);
                return;
            case MSG_BUNDLE:
                Bundle objBundle = (Bundle) message.obj;
                BundleUtil.prepare(objBundle);
                this.callback.onBundle(objBundle);
                return;
            case MSG_CLEAR:
                // MSG_CLEAR is delivered as onStart, with no payload read from the message.
                this.callback.onStart();
                return;
            case MSG_INTEGER:
                // Unboxing a null obj here, or for MSG_COUNT, throws NullPointerException.
                this.callback.onCode((Integer) message.obj);
                return;
            // Codes 12 and 13 are matched in this nested switch. Code 10 and any code not listed
            // reach the inner default and are ignored.
            default:
                switch (what) {
                    case MSG_COUNT:
                        this.callback.onIndex((Integer) message.obj);
                        return;
                    case MSG_RESET:
                        this.callback.onStop();
                        return;
                    default:
                        return;
                }
            // This label belongs to the outer switch, so code 11 still reaches it even though it
            // is written after default. As the last case it needs no return.
            case MSG_FLAG:
                this.callback.onToggle((Boolean) message.obj);
        }
    }
}
