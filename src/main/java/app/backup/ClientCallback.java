/*
 * Callbacks for a client's connection outcome and its loaded child lists, each handed a Messenger
 * that replies go through.
 */
package app.backup;

import android.os.Bundle;
import android.os.Messenger;

import java.util.List;

public interface ClientCallback {
    void onConnect(Messenger replyMessageBundle, String root, TransferArgs session, Bundle extras);

    void onLoadChildren(Messenger replyMessenger, String parentId, List result, Bundle options, Bundle itemsBundle);

    void onConnectFailed(Messenger mMessenger);
}
