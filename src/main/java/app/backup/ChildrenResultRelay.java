package app.backup;

import android.os.Bundle;
import java.util.List;

/** ResultDispatcher for browsers that also report the options a subscription was made with (API 26+). */
public class ChildrenResultRelay extends ResultDispatcher implements DataTransferCallback {
    public ChildrenResultRelay(BrowserServiceBase service) {
        super(service);
    }

    @Override
    public void notifyListUpdate(String parentId, List<?> children, Bundle options) {
        service.notifyChildrenLoaded(parentId, ResultData.wrapAll(children), options);
    }

    @Override
    public void notifyDataUpdate(String parentId, Bundle options) {
        service.onCustomAction(parentId, options);
    }
}
