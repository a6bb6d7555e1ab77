/*
 * Declares calls that receive tracked events, screen views and URIs, each with a Bundle, plus
 * flush, on top of ResultCallback2.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

public interface EventSink3 extends ResultCallback2 {

	public abstract void trackEvent(String eventId, Bundle eventData);


	public abstract void trackScreen(String screenName, Bundle eventData);


	void trackUri(Uri uri, Bundle arguments);

	
	void flush();
}
