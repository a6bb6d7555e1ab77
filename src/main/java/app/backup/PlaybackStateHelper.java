/*
 * Builds a framework PlaybackState from plain values and reads its extras back. Both methods take
 * or return Object, so callers can hold the state untyped.
 */
package app.backup;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public class PlaybackStateHelper {

    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeQueueItemId, Bundle extras) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        // updateTime is the moment when position was sampled; the framework projects the current
        // position from it and the speed.
        builder.setState(state, position, playbackSpeed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // customActions must not be null and may hold only PlaybackState.CustomAction instances;
        // any other element throws ClassCastException.
        Iterator<Object> iter = customActions.iterator();
        while (iter.hasNext()) {
            builder.addCustomAction((PlaybackState.CustomAction) iter.next());
        }
        builder.setActiveQueueItemId(activeQueueItemId);
        builder.setExtras(extras);
        return builder.build();
    }

    public static Bundle getExtras5(Object state) {
        // state must be a PlaybackState, or the cast throws ClassCastException.
        return ((PlaybackState)state).getExtras();
    }
}
