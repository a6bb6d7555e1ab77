/*
 * Turns platform-style UiCallback events into ServiceCallback calls, converting lists, items,
 * bounds and playback state into the callback's own types. The target is held weakly, so every
 * event is dropped without error once the ServiceCallback is no longer reachable.
 */
package app.backup;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Forwards UiCallback events to a ServiceCallback via weak reference.
 */
public class WeakCallbackForwarder implements UiCallback {

    /**
     * Held weakly so this forwarder does not keep the callback reachable.
     */
    public final WeakReference<ServiceCallback> callbackRef;

    public WeakCallbackForwarder(ServiceCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void restoreState(Bundle state) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onBundle(state);
        }
    }

    @Override
    public void clear() {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            // clear maps to onStart on the target, not to a clearing method.
            callback.onStart();
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom, int flags) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            // The five bounds values are packed into one FrameMetrics for the target.
            callback.onResult(new FrameMetrics(left, top, right, bottom, flags));
        }
    }

    @Override
    public void setItems(List<?> items) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            // The framework list is converted to session items before delivery.
            callback.onList(SessionItem.fromFrameworkList(items));
        }
    }

    @Override
    public void onItemSelected(Object item) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            // The selected framework item is wrapped as EventInfo before delivery.
            callback.onHolder(EventInfo.fromFramework(item));
        }
    }

    @Override
    public void onEvent(String eventName, Bundle data) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            RemoteCallback cached = callback.cachedValue;
            callback.onNamedEvent(eventName, data);
        }
    }

    @Override
    public void setResult(Object result) {
        ServiceCallback callback = callbackRef.get();
        // Playback state is forwarded only while the callback has no cachedValue. Once a
        // RemoteCallback is cached, these updates are dropped before any conversion takes place.
        if (callback != null && callback.cachedValue == null) {
            PlaybackStateCompat state = PlaybackStateCompat.fromPlatform(result);
            callback.onPayload(state);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        ServiceCallback callback = callbackRef.get();
        if (callback != null) {
            // The title passes through unchanged as a CharSequence.
            callback.onMessage(title);
        }
    }
}
