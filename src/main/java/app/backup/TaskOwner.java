package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media browser's client side over the browser service's messenger (no framework MediaBrowser): it binds the
 * service (ServiceConnector2, ServiceBinderHandler, ServiceConnectedTask), registers its own messenger, and takes
 * the service's answers through MessengerHandler. States: 0 disconnecting, 1 disconnected, 2 connecting,
 * 3 connected, 4 suspended.
 */
public class TaskOwner implements BrowserConnection, ClientCallback {

    public final Context context;
    public final ComponentName componentName;
    public final ConnectionCallbacks connectionListener;
    public final Bundle rootHints;
    public final MessengerHandler messageHandler = new MessengerHandler(this);
    public final Map<String, BaseSession.Subscription> subscriptions = new HashMap<>();
    public int state = 1;
    public ServiceBinderHandler connection;
    public RemoteClient boundService;
    public Messenger messenger;
    public String root;
    public TransferArgs sessionToken;
    public Bundle extras;
    public Bundle notifyChildrenChangedOptions;

    public TaskOwner(Context context, ComponentName componentName, ConnectionCallbacks callback, Bundle rootHints) {
        this.context = context;
        this.componentName = componentName;
        this.connectionListener = callback;
        this.rootHints = rootHints == null ? null : new Bundle(rootHints);
    }

    @Override
    public void connect() {
        if (state != 0 && state != 1) {
            throw new IllegalStateException(String.valueOf(state));
        }
        state = 2;
        messageHandler.post(new ServiceConnector2(this));
    }

    @Override
    public void disconnect() {
        state = 0;
        messageHandler.post(new DisconnectRunnable(this));
    }

    /** Unbinds and forgets the service: disconnected. */
    public void resetConnection() {
        if (connection != null) {
            context.unbindService(connection);
        }
        state = 1;
        connection = null;
        boundService = null;
        messenger = null;
        messageHandler.setMessenger(null);
        root = null;
        sessionToken = null;
    }

    public void logState() {
        Log.d(ApiCompatB.KEY_TEXT, componentName + " " + state + " " + connection + " " + boundService + " "
                + messenger + " " + root + " " + sessionToken);
    }

    @Override
    public boolean isConnected() {
        return state == 3;
    }

    private void requireConnected() {
        if (!isConnected()) {
            throw new IllegalStateException(String.valueOf(state));
        }
    }

    @Override
    public ComponentName getServiceComponent() {
        requireConnected();
        return componentName;
    }

    @Override
    public String getRoot() {
        requireConnected();
        return root;
    }

    @Override
    public Bundle getExtras() {
        requireConnected();
        return extras;
    }

    @Override
    public TransferArgs getSessionToken() {
        requireConnected();
        return sessionToken;
    }

    @Override
    public Bundle getSessionExtras() {
        return notifyChildrenChangedOptions;
    }

    @Override
    public void subscribe(String parentId, Bundle options, BrowserServiceBase callback) {
        BaseSession.Subscription subscription = subscriptions.get(parentId);
        if (subscription == null) {
            subscription = new BaseSession.Subscription();
            subscriptions.put(parentId, subscription);
        }
        Bundle copied = options == null ? null : new Bundle(options);
        subscription.sessions.add(callback);
        subscription.optionsList.add(copied);
        if (isConnected()) {
            try {
                boundService.sendBinderNotify(parentId, callback.binder, copied, messenger);
            } catch (RemoteException e) {
                Log.d(ApiCompatB.KEY_TEXT, parentId);
            }
        }
    }

    @Override
    public void unsubscribe(String parentId, BrowserServiceBase callback) {
        BaseSession.Subscription subscription = subscriptions.get(parentId);
        if (subscription == null) {
            return;
        }
        try {
            if (callback == null) {
                if (isConnected()) {
                    boundService.sendBinder(parentId, null, messenger);
                }
            } else {
                for (int i = subscription.sessions.size() - 1; i >= 0; i--) {
                    if (subscription.sessions.get(i) == callback) {
                        if (isConnected()) {
                            boundService.sendBinder(parentId, callback.binder, messenger);
                        }
                        subscription.sessions.remove(i);
                        subscription.optionsList.remove(i);
                    }
                }
            }
        } catch (RemoteException e) {
            Log.d(ApiCompatB.KEY_TEXT, parentId);
        }
        if (subscription.sessions.isEmpty() || callback == null) {
            subscriptions.remove(parentId);
        }
    }

    @Override
    public void getItem(String itemId, CallbackBase callback) {
        if (TextUtils.isEmpty(itemId) || callback == null) {
            throw new IllegalArgumentException(itemId);
        }
        if (!isConnected()) {
            messageHandler.post(new NotifyRunnable(this, callback, itemId));
            return;
        }
        try {
            boundService.sendDataRequest(itemId, new ResultCallbackReceiver(itemId, callback, messageHandler), messenger);
        } catch (RemoteException e) {
            messageHandler.post(new DeferredNotifyRunnable(this, callback, itemId));
        }
    }

    @Override
    public void search(String query, Bundle extras, ReplyHandler callback) {
        requireConnected();
        try {
            boundService.sendCallbackRequest(query, extras, new ResultCallback5(query, extras, callback, messageHandler),
                    messenger);
        } catch (RemoteException e) {
            Log.i(ApiCompatB.KEY_TEXT, query, e);
        }
    }

    @Override
    public void sendCustomAction(final String action, final Bundle extras, final SessionCallback callback) {
        requireConnected();
        // The service answers -1 (error, as DelayedCallback reports it), 0 (result) or 1 (progress).
        BundleResultReceiver2 receiver = callback == null ? null : new BundleResultReceiver2(messageHandler) {
            @Override
            public void onResult(int resultCode, Bundle resultData) {
                if (resultCode == -1) {
                    callback.onItemLoaded(action, extras, resultData);
                } else if (resultCode == 0) {
                    callback.onItemFailed(action, extras, resultData);
                } else if (resultCode == 1) {
                    callback.onItemChanged(action, extras, resultData);
                }
            }
        };
        try {
            boundService.sendNotifyRequest(action, extras, receiver, messenger);
        } catch (RemoteException e) {
            if (callback != null) {
                messageHandler.post(new DelayedCallback(this, callback, action, extras));
            }
        }
    }

    private boolean isCurrent(Messenger callbacksMessenger) {
        return messenger == callbacksMessenger && state != 0 && state != 1;
    }

    @Override
    public void onConnect(Messenger callbacksMessenger, String root, TransferArgs session, Bundle extras) {
        if (!isCurrent(callbacksMessenger) || state != 2) {
            return;
        }
        this.root = root;
        this.sessionToken = session;
        this.extras = extras;
        state = 3;
        connectionListener.onConnected();
        try {
            for (Map.Entry<String, BaseSession.Subscription> entry : subscriptions.entrySet()) {
                BaseSession.Subscription subscription = entry.getValue();
                for (int i = 0; i < subscription.sessions.size(); i++) {
                    boundService.sendBinderNotify(entry.getKey(), subscription.sessions.get(i).binder,
                            subscription.optionsList.get(i), messenger);
                }
            }
        } catch (RemoteException e) {
            Log.d(ApiCompatB.KEY_TEXT, String.valueOf(componentName));
        }
    }

    @Override
    public void onConnectFailed(Messenger callbacksMessenger) {
        if (!isCurrent(callbacksMessenger) || state != 2) {
            return;
        }
        resetConnection();
        connectionListener.onConnectionFailed();
    }

    @Override
    public void onLoadChildren(Messenger callbacksMessenger, String parentId, List result, Bundle options,
            Bundle notifyOptions) {
        if (!isCurrent(callbacksMessenger)) {
            return;
        }
        BaseSession.Subscription subscription = subscriptions.get(parentId);
        if (subscription == null) {
            return;
        }
        for (int i = 0; i < subscription.sessions.size(); i++) {
            Bundle subscribed = subscription.optionsList.get(i);
            if (subscribed == options || (subscribed != null && options != null
                    && String.valueOf(subscribed).equals(String.valueOf(options)))) {
                BrowserServiceBase callback = subscription.sessions.get(i);
                notifyChildrenChangedOptions = notifyOptions;
                @SuppressWarnings("unchecked")
                List<ResultData> children = (List<ResultData>) result;
                if (children == null) {
                    callback.onUnsubscribed(parentId);
                } else if (options == null) {
                    callback.onChildrenChanged(parentId, children);
                } else {
                    callback.notifyChildrenLoaded(parentId, children, options);
                }
                notifyChildrenChangedOptions = null;
                return;
            }
        }
    }
}
