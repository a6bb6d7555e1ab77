/*
 * Adapts platform MediaSession callbacks to a MediaCallback delegate, forwarding each event one to
 * one. Callbacks that carry a Bundle first pass it to BundleUtil.prepare, so the delegate receives
 * it only after that step. Media button events are the only ones that can fall back to the
 * platform default, when the delegate does not claim them.
 */
package app.backup;

import android.content.Intent;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;

public class MediaCallbackBridge<T extends MediaCallback>
    extends MediaSession.Callback {
  public final T understandingCallbacks;

  public MediaCallbackBridge(T callbacks) {
    understandingCallbacks = callbacks;
  }

  @Override
  public void onCommand(String command, Bundle args, ResultReceiver cb) {
    // Prepared before forwarding, so the delegate sees the bundle only after BundleUtil has
    // handled it.
    BundleUtil.prepare(args);
    understandingCallbacks.onCommand(command, args, cb);
  }

  @Override
  public void onCustomAction(String action, Bundle extras) {
    BundleUtil.prepare(extras);
    understandingCallbacks.onCustomAction(action, extras);
  }

  @Override
  public void onFastForward() {
    understandingCallbacks.onFastForward();
  }

  @Override
  public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
    // A true result from the delegate ends handling here; false lets MediaSession.Callback apply
    // its default button handling.
    if (understandingCallbacks.onMediaButtonEvent(mediaButtonIntent)) {
      return true;
    }
    return super.onMediaButtonEvent(mediaButtonIntent);
  }

  @Override
  public void onPause() {
    understandingCallbacks.onPause();
  }

  @Override
  public void onPlay() {
    understandingCallbacks.onPlay();
  }

  @Override
  public void onPlayFromMediaId(String mediaId, Bundle extras) {
    BundleUtil.prepare(extras);
    understandingCallbacks.onPlayFromMediaId(mediaId, extras);
  }

  @Override
  public void onPlayFromSearch(String query, Bundle extras) {
    BundleUtil.prepare(extras);
    understandingCallbacks.onPlayFromSearch(query, extras);
  }

  @Override
  public void onRewind() {
    understandingCallbacks.onRewind();
  }

  @Override
  public void onSeekTo(long position) {
    understandingCallbacks.onSeekTo(position);
  }

  @Override
  public void onSetRating(Rating rating) {
    // The rating is handed to the delegate's onSetPlaybackItem.
    understandingCallbacks.onSetPlaybackItem(rating);
  }

  @Override
  public void onSkipToNext() {
    understandingCallbacks.onSkipToNext();
  }

  @Override
  public void onSkipToPrevious() {
    understandingCallbacks.onSkipToPrevious();
  }

  @Override
  public void onSkipToQueueItem(long id) {
    understandingCallbacks.onSkipToQueueItem(id);
  }

  @Override
  public void onStop() {
    understandingCallbacks.onStop();
  }

}
