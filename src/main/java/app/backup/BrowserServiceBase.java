/*
 * Base for a media-browser service whose constructor builds a platform-specific browser object,
 * wired through relay callbacks back to this instance. Subclasses override the empty children,
 * custom-action and unsubscribe hooks, and the SessionsByOptions callback is held only weakly.
 */
package app.backup;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BrowserServiceBase {
    public final IBinder binder = new Binder();
    public final Object browserService;
    public WeakReference<SessionsByOptions> callbackRef;

    public BrowserServiceBase() {
        // On SDK 26 and above the browser object is a MediaBrowserCallbackAdapter around a
        // ChildrenResultRelay; older releases get whatever ApiCompatB.createSubscription builds
        // around a ResultDispatcher, so browserService's runtime type depends on the device.
        if (Build.VERSION.SDK_INT >= 26) {
            browserService = new MediaBrowserCallbackAdapter<>(new ChildrenResultRelay(this));
        } else {
            browserService = ApiCompatB.createSubscription(new ResultDispatcher(this));
        }
    }

    /**
     * The WeakReference does not keep the callback alive, so a reader of callbackRef.get() can
     * receive null.
     */
    public void setCallback(final SessionsByOptions callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public void notifyChildrenLoaded(final String parentId, final List<ResultData> children,
        final Bundle options) {
    }

    public void onChildrenChanged(final String parentId, final List<ResultData> children) {
    }

    public void onCustomAction(final String action, final Bundle extras) {
    }

    public void onUnsubscribed(final String parentId) {
    }
}
