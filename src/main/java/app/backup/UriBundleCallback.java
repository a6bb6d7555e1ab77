package app.backup;

import android.media.Rating;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A controller's transport controls over the framework's (API 21): what the framework controls lack travels as the
 * session's custom actions, with the action names and argument keys the compat sessions read.
 */
public class UriBundleCallback extends PlaybackCallback {

    public final MediaController.TransportControls controls;

    public UriBundleCallback(Object controls) {
        this.controls = (MediaController.TransportControls) controls;
    }

    public void sendAction(String action, Bundle args) {
        controls.sendCustomAction(action, args);
    }

    @Override
    public void onSetCaptioningEnabled(boolean enabled) {
        Bundle args = new Bundle();
        args.putBoolean(MediaSessionCompat.ACTION_ARGUMENT_CAPTIONING_ENABLED, enabled);
        sendAction(MediaSessionCompat.ACTION_SET_CAPTIONING_ENABLED, args);
    }

    @Override
    public void onSetRating(RatingCompat rating) {
        controls.setRating(rating != null ? (Rating) rating.getPlatformRating() : null);
    }

    @Override
    public void onSetRatingWithExtras(RatingCompat rating, Bundle extras) {
        Bundle args = new Bundle();
        args.putParcelable(MediaSessionCompat.ACTION_ARGUMENT_RATING, rating);
        args.putBundle(MediaSessionCompat.ACTION_ARGUMENT_EXTRAS, extras);
        sendAction(MediaSessionCompat.ACTION_SET_RATING, args);
    }

    @Override
    public void onSkipToQueueItem(long id) {
        controls.skipToQueueItem(id);
    }

    @Override
    public void onSeekTo(long pos) {
        controls.seekTo(pos);
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        sendAction(action, extras);
    }

    @Override
    public void onCommand(String command, Bundle extras) {
        sendAction(command, extras);
    }

    @Override
    public void onItemAction(ItemDescription action, Bundle extras) {
        sendAction(action.getMediaId(), extras);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        controls.playFromMediaId(mediaId, extras);
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        controls.playFromSearch(query, extras);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        Bundle args = new Bundle();
        args.putParcelable(MediaSessionCompat.ACTION_ARGUMENT_URI, uri);
        args.putBundle(MediaSessionCompat.ACTION_ARGUMENT_EXTRAS, extras);
        sendAction(MediaSessionCompat.ACTION_PLAY_FROM_URI, args);
    }

    @Override
    public void onPrepare() {
        sendAction(MediaSessionCompat.ACTION_PREPARE, null);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        Bundle args = new Bundle();
        args.putString(MediaSessionCompat.ACTION_ARGUMENT_QUERY, query);
        args.putBundle(MediaSessionCompat.ACTION_ARGUMENT_EXTRAS, extras);
        sendAction(MediaSessionCompat.ACTION_PREPARE_FROM_SEARCH, args);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        Bundle args = new Bundle();
        args.putParcelable(MediaSessionCompat.ACTION_ARGUMENT_URI, uri);
        args.putBundle(MediaSessionCompat.ACTION_ARGUMENT_EXTRAS, extras);
        sendAction(MediaSessionCompat.ACTION_PREPARE_FROM_URI, args);
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        Bundle args = new Bundle();
        args.putInt(MediaSessionCompat.ACTION_ARGUMENT_REPEAT_MODE, repeatMode);
        sendAction(MediaSessionCompat.ACTION_SET_REPEAT_MODE, args);
    }

    @Override
    public void onSetShuffleMode(int shuffleMode) {
        Bundle args = new Bundle();
        args.putInt(MediaSessionCompat.ACTION_ARGUMENT_SHUFFLE_MODE, shuffleMode);
        sendAction(MediaSessionCompat.ACTION_SET_SHUFFLE_MODE, args);
    }

    @Override
    public void onSkipToNext() {
        controls.skipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        controls.skipToPrevious();
    }

    @Override
    public void onRewind() {
        controls.rewind();
    }

    @Override
    public void onFastForward() {
        controls.fastForward();
    }

    @Override
    public void onPlay() {
        controls.play();
    }

    @Override
    public void onPause() {
        controls.pause();
    }

    @Override
    public void onStop() {
        controls.stop();
    }
}
