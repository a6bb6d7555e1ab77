package app.backup;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Hands the session callbacks on to a MediaSessionCallback under the same names (PlaybackUriCallback's base). */
public class BaseUriCallback implements MediaCallback {
    public final MediaSessionCallback callback;

    public BaseUriCallback(MediaSessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCommand(String command, Bundle args, ResultReceiver cb) {
        callback.onCommand(command, args, cb);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        callback.onCustomAction(action, extras);
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        return callback.handleMediaButton(mediaButtonIntent);
    }

    @Override
    public void onPlay() {
        callback.onPlay();
    }

    @Override
    public void onPause() {
        callback.onPause();
    }

    @Override
    public void onStop() {
        callback.onStop();
    }

    @Override
    public void onRewind() {
        callback.onRewind();
    }

    @Override
    public void onFastForward() {
        callback.onFastForward();
    }

    @Override
    public void onSkipToNext() {
        callback.onSkipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        callback.onSkipToPrevious();
    }

    @Override
    public void onSkipToQueueItem(long id) {
        callback.onSkipToQueueItem(id);
    }

    @Override
    public void onSeekTo(long position) {
        callback.onSeekTo(position);
    }

    @Override
    public void onSetPlaybackItem(Object rating) {
        callback.onSetRating(RatingCompat.wrap(rating));
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        callback.onPlayFromSearch(query, extras);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        callback.onPlayFromMediaId(mediaId, extras);
    }
}
