package app.backup;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

/** The framework browser's subscriptions with options (API 26), beside ApiCompatB's. */
public class ApiCompatA {
    public static void subscribe(Object mediaBrowser, String parentId, Bundle options, Object callback) {
        ((MediaBrowser) mediaBrowser).subscribe(parentId, options, (MediaBrowser.SubscriptionCallback) callback);
    }

    public static void unsubscribe(Object mediaBrowser, String parentId, Object callback) {
        ((MediaBrowser) mediaBrowser).unsubscribe(parentId, (MediaBrowser.SubscriptionCallback) callback);
    }
}
