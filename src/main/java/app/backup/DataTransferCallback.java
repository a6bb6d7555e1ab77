/*
 * Callback for data-transfer updates that adds list updates and single-key updates, each with a
 * Bundle of extras, to ResultCallback.
 */
package app.backup;

import android.os.Bundle;

import java.util.List;

public interface DataTransferCallback extends ResultCallback {

    void notifyListUpdate(String groupId, List<?> childList, Bundle extras);

    void notifyDataUpdate(String key, Bundle extras);
}
