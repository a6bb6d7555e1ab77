package app.backup;

import android.os.Bundle;
import android.os.Messenger;

import java.util.List;

public interface ClientCallback {
    void onConnect(Messenger replyMessageBundle);

    void onLoadChildren(Messenger replyMessenger, String parentId, List result, Bundle options, Bundle itemsBundle);

    void onLoadItem(Messenger mMessenger,  String itemId, ItemType result, Bundle resultData);
}
