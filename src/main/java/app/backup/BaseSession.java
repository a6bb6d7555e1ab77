package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media browser's client side over the framework MediaBrowser (MediaClient's implementation before API 23;
 * SessionConnection and MediaBrowserClient extend it). Subscriptions are kept per parent id with the options each
 * callback gave; what the framework browser lacks (search, custom actions, items before API 23) reports its error
 * on the handler. binderWrapper and serviceVersion stay unset: the framework browser gives no service messenger.
 */
public class BaseSession implements BrowserConnection, ConnectionCallbackInternal {

    /** One parent id's callbacks with the options each subscribed with, in the same order. */
    public static final class Subscription implements SessionsByOptions {
        public final List<BrowserServiceBase> sessions = new ArrayList<>();
        public final List<Bundle> optionsList = new ArrayList<>();

        @Override
        public List<BrowserServiceBase> getSessions() {
            return sessions;
        }

        @Override
        public List<Bundle> getOptionsList() {
            return optionsList;
        }
    }

    public final Context context;
    public final Object browserObject;
    public final Bundle rootHints;
    public final Handler handler = new Handler();
    public final Map<String, Subscription> subscriptions = new HashMap<>();
    public int serviceVersion;
    public RemoteClient binderWrapper;
    public TransferArgs sessionToken;
    public Bundle notifyChildrenChangedOptions;

    public BaseSession(Context context, ComponentName name, ConnectionCallbacks callback, Bundle rootHints) {
        this.context = context;
        this.rootHints = rootHints != null ? new Bundle(rootHints) : new Bundle();
        callback.setInternalConnectionCallback(this);
        this.browserObject = ApiCompatB.createMediaBrowser(context, name, callback.mConnectionCallbackObj, this.rootHints);
    }

    @Override
    public void connect() {
        ApiCompatB.connect(browserObject);
    }

    @Override
    public void disconnect() {
        ApiCompatB.disconnect(browserObject);
    }

    /** Connected (ConnectionCallbacks.onConnected). */
    @Override
    public void onError() {
        sessionToken = null;
    }

    /** Connection suspended: the session token is asked for again once connected. */
    @Override
    public void onStart() {
        sessionToken = null;
    }

    /** Connection failed. */
    @Override
    public void onStop() {
    }

    @Override
    public boolean isConnected() {
        return ApiCompatB.isConnected(browserObject);
    }

    @Override
    public ComponentName getServiceComponent() {
        return ApiCompatB.getServiceComponent(browserObject);
    }

    @Override
    public String getRoot() {
        return ApiCompatB.getRoot(browserObject);
    }

    @Override
    public Bundle getExtras() {
        return ApiCompatB.getExtras(browserObject);
    }

    @Override
    public Bundle getSessionExtras() {
        return notifyChildrenChangedOptions;
    }

    @Override
    public TransferArgs getSessionToken() {
        if (sessionToken == null) {
            sessionToken = TransferArgs.fromToken(ApiCompatB.getSessionToken(browserObject));
        }
        return sessionToken;
    }

    @Override
    public void subscribe(String parentId, Bundle options, BrowserServiceBase callback) {
        Subscription subscription = subscriptions.get(parentId);
        if (subscription == null) {
            subscription = new Subscription();
            subscriptions.put(parentId, subscription);
        }
        callback.setCallback(subscription);
        Bundle copied = options == null ? null : new Bundle(options);
        int index = indexOf(subscription, copied);
        if (index >= 0) {
            subscription.sessions.set(index, callback);
        } else {
            subscription.sessions.add(callback);
            subscription.optionsList.add(copied);
        }
        ApiCompatB.subscribe(browserObject, parentId, callback.browserService);
    }

    @Override
    public void unsubscribe(String parentId, BrowserServiceBase callback) {
        Subscription subscription = subscriptions.get(parentId);
        if (subscription == null) {
            return;
        }
        if (callback == null) {
            ApiCompatB.unsubscribe(browserObject, parentId);
        } else {
            for (int i = subscription.sessions.size() - 1; i >= 0; i--) {
                if (subscription.sessions.get(i) == callback) {
                    subscription.sessions.remove(i);
                    subscription.optionsList.remove(i);
                }
            }
            if (subscription.sessions.isEmpty()) {
                ApiCompatB.unsubscribe(browserObject, parentId);
            }
        }
        if (subscription.sessions.isEmpty() || callback == null) {
            subscriptions.remove(parentId);
        }
    }

    @Override
    public void getItem(String itemId, CallbackBase callback) {
        if (!isConnected()) {
            handler.post(new NotifyTask3(this, callback, itemId));
            return;
        }
        handler.post(new StoreTask(this, callback, itemId));
    }

    @Override
    public void search(String query, Bundle extras, ReplyHandler callback) {
        if (!isConnected()) {
            throw new IllegalStateException(query);
        }
        handler.post(new DeferredCallback(this, callback, query, extras));
    }

    @Override
    public void sendCustomAction(String action, Bundle extras, SessionCallback callback) {
        if (!isConnected()) {
            throw new IllegalStateException(action);
        }
        if (callback != null) {
            handler.post(new CallbackTask(this, callback, action, extras));
        }
    }

    private static int indexOf(Subscription subscription, Bundle options) {
        for (int i = 0; i < subscription.optionsList.size(); i++) {
            Bundle other = subscription.optionsList.get(i);
            if (other == options || (other != null && options != null && other.keySet().equals(options.keySet())
                    && String.valueOf(other).equals(String.valueOf(options)))) {
                return i;
            }
        }
        return -1;
    }
}
