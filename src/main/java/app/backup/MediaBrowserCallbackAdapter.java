/*
 * Forwards media-browser subscription results to a DataTransferCallback: a loaded child list goes
 * to notifyListUpdate and an error goes to notifyDataUpdate, each with the parent id and options.
 * Both paths first pass the options bundle through BundleUtil.prepare, so the callback receives
 * the bundle only after that step.
 */
package app.backup;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

/**
 * 一覧取得の結果を {@link DataTransferCallback} に渡すコールバックです。
 */
public class MediaBrowserCallbackAdapter<T extends DataTransferCallback>
    extends BrowseSubscription<T> {
    
    /**
     * コンストラクター
     * @param callback 一覧取得結果のコールバック
     */
    public MediaBrowserCallbackAdapter(final T callback) {
        super(callback);
    }
    
    @Override
    public void onChildrenLoaded(final String parentId,
                                 final List<MediaBrowser.MediaItem> children,
                                 final Bundle options) {
        BundleUtil.prepare(options);
        callback.notifyListUpdate(parentId, children, options);
    }
    
    @Override
    public void onError(final String parentId, final Bundle options) {
        BundleUtil.prepare(options);
        // An error carries no item list, so the callback gets only the parent id and the options
        // through its data-update method.
        callback.notifyDataUpdate(parentId, options);
    }
}
