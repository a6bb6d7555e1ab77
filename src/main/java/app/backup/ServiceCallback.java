/*
 * Abstract callback base whose events are posted as Messages to a MessageHandler bound to a
 * caller-supplied Looper. setHandler installs or tears down that handler, sendMessage posts what,
 * obj and a Bundle through it, and binderDied reports remote death as message 8. The empty on
 * methods are hooks for subclasses to override.
 */
package app.backup;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.List;

public abstract class ServiceCallback implements IBinder.DeathRecipient {
    public MessageHandler handler;
    public final Object lazyLock = MediaControllerBridge.newCallback(new WeakCallbackForwarder(this));
    public RemoteCallback cachedValue;

    public RemoteCallback getCachedValue() {
        return cachedValue;
    }

    /**
     * Only the Looper of the given Handler is kept; null disables the current MessageHandler and
     * removes all of its pending callbacks and messages, since a null token matches everything.
     */
    public void setHandler(Handler handler2) {
        if (handler2 == null) {
            MessageHandler messageHandler = this.handler;
            if (messageHandler != null) {
                messageHandler.enabled = false;
                this.handler.removeCallbacksAndMessages((Object) null);
                this.handler = null;
                return;
            }
            return;
        }
        MessageHandler messageHandler2 = new MessageHandler(this, handler2.getLooper());
        this.handler = messageHandler2;
        messageHandler2.enabled = true;
    }

    public void sendMessage(int what, Object obj, Bundle bundle) {
        // With no handler installed, the message is dropped.
        MessageHandler messageHandler = this.handler;
        if (messageHandler != null) {
            Message obtainMessage = messageHandler.obtainMessage(what, obj);
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }

    public void onNamedEvent(String event, Bundle extras) {
    }

    public void onBundle(Bundle bundle) {
    }

    public void onMessage(CharSequence text) {
    }

    public void onPayload(PlaybackStateCompat payload) {
    }

    public void onToggle(boolean enabled) {
    }

    public void onIndex(int index) {
    }

    public void onHolder(EventInfo eventInfo) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onList(List<SessionItem> items) {
    }

    public void onResult(FrameMetrics result) {
    }

    public void onCode(int code) {
    }

    /**
     * The message is handled on the handler's Looper, not on the thread that calls binderDied.
     */
    public void binderDied() {
        sendMessage(8, (Object) null, (Bundle) null);
    }
}
