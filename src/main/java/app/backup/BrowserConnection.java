/*
 * Declares the operations of a browser-style service connection: connecting and disconnecting,
 * fetching an item, searching, custom actions, subscriptions per parent id, and reading the
 * service component, extras, session token and root.
 */
package app.backup;

import android.content.ComponentName;
import android.os.Bundle;

public interface BrowserConnection {
    void connect();

    void disconnect();

    void getItem(String itemId, CallbackBase callback);

    Bundle getExtras();

    ComponentName getServiceComponent();

    Bundle getSessionExtras();

    TransferArgs getSessionToken();

    boolean isConnected();

    void search(String query, Bundle extras, ReplyHandler callback);

    void sendCustomAction(String action, Bundle extras, SessionCallback callback);

    void subscribe(String parentId, Bundle options, BrowserServiceBase callback);

    void unsubscribe(String parentId, BrowserServiceBase callback);

    String getRoot();
}
