/*
 * Sends subscribe and unsubscribe to the superclass when a binder wrapper exists and the service
 * version is at least 2. Otherwise it calls static compatibility helpers on browserObject.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class MediaBrowserClient extends SessionConnection {
	public MediaBrowserClient(Context context, ComponentName componentName,
			ConnectionCallbacks callback, Bundle rootHints) {
		super(context, componentName, callback, rootHints);
	}

	@Override
	public void subscribe(String id, Bundle options, BrowserServiceBase callback) {
		if (binderWrapper != null && serviceVersion >= 2) {
			super.subscribe(id, options, callback);
		} else {
			// With no options the helper ApiCompatB is used; when options are given, ApiCompatA
			// receives them as well.
			if (options == null) {
				ApiCompatB.subscribe(browserObject, id, callback.browserService);
			} else {
				ApiCompatA.subscribe(browserObject, id, options, callback.browserService);
			}
		}
	}

	@Override
	public void unsubscribe(String id, BrowserServiceBase callback) {
		if (binderWrapper != null && serviceVersion >= 2) {
			super.unsubscribe(id, callback);
		} else {
			// A null callback removes the subscription by id alone through ApiCompatB; otherwise
			// ApiCompatA also gets callback.browserService.
			if (callback == null) {
				ApiCompatB.unsubscribe(browserObject, id);
			} else {
				ApiCompatA.unsubscribe(browserObject, id, callback.browserService);
			}

		}
	}
}
