/*
 * Forwards user ratings reported by a RemoteControlClient to a callback as command 19, wrapped
 * with RatingCompat; it ignores any other metadata key or value type.
 */
package app.backup;

import android.media.Rating;
import android.media.RemoteControlClient;

public class MetadataListener implements RemoteControlClient.OnMetadataUpdateListener {
	public final RemoteControlMetadata callback;

	public MetadataListener(RemoteControlMetadata callback) {
		this.callback = callback;
	}

	@Override
	public void onMetadataUpdate(int key, Object newValue) {
		// The instanceof check ensures RatingCompat.wrap receives a Rating.
		if (key == RemoteControlClient.MetadataEditor.RATING_KEY_BY_USER && newValue instanceof Rating) {
			callback.postCommand(19, -1, -1,
					RatingCompat.wrap(newValue), null);
		}
	}
}
