package app.backup;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.SystemClock;

/** Bundle and playback-state helpers of the media session code. */
public final class BundleUtil {

    /** Lets a bundle that came through a binder unparcel this app's Parcelable classes. */
    public static void prepare(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(BundleUtil.class.getClassLoader());
        }
    }

    /**
     * The state with its position moved on to now while it plays, fast-forwards or rewinds, kept within the
     * duration that the metadata gives.
     */
    public static PlaybackStateCompat resolveState(PlaybackStateCompat state, EventInfo metadata) {
        if (state == null || state.position == -1) {
            return state;
        }
        boolean moving = state.state == PlaybackStateCompat.STATE_PLAYING
                || state.state == PlaybackStateCompat.STATE_FAST_FORWARDING
                || state.state == PlaybackStateCompat.STATE_REWINDING;
        if (!moving || state.lastPositionUpdateTime <= 0) {
            return state;
        }
        long now = SystemClock.elapsedRealtime();
        long position = state.getCurrentPosition(now - state.lastPositionUpdateTime);
        if (metadata != null && metadata.bundle.containsKey(MediaMetadata.METADATA_KEY_DURATION)) {
            long duration = metadata.bundle.getLong(MediaMetadata.METADATA_KEY_DURATION, 0);
            if (duration >= 0 && position > duration) {
                position = duration;
            }
        }
        return new StateBuilder(state).setState(state.state, position, state.playbackSpeed, now).build();
    }
}
