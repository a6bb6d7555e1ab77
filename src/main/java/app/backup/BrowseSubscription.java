/*
 * Adapts MediaBrowser subscription results to a ResultCallback, forwarding each loaded child list
 * and each error with its id unchanged.
 */
package app.backup;

import android.media.browse.MediaBrowser;

import java.util.List;

public class BrowseSubscription<T extends ResultCallback> extends MediaBrowser.SubscriptionCallback{
	public final T callback;
	public BrowseSubscription(T callback) {
		this.callback = callback;
	}
	@Override
	public void onChildrenLoaded(String parentId,
			List<MediaBrowser.MediaItem> children) {
		callback.onItemsLoaded(parentId,children);
	}
	@Override
	public void onError(String id) {
		callback.onError(id);
	}
}
