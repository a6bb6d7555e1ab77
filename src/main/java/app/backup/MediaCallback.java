package app.backup;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

/** The session callbacks that MediaCallbackBridge hands the framework's MediaSession.Callback events to. */
public interface MediaCallback {
    void onCommand(String command, Bundle args, ResultReceiver cb);

    void onCustomAction(String action, Bundle extras);

    boolean onMediaButtonEvent(Intent mediaButtonIntent);

    void onPlay();

    void onPause();

    void onStop();

    void onRewind();

    void onFastForward();

    void onSkipToNext();

    void onSkipToPrevious();

    void onSkipToQueueItem(long id);

    void onSeekTo(long position);

    void onSetPlaybackItem(Object rating);

    void onPlayFromSearch(String query, Bundle extras);

    void onPlayFromMediaId(String mediaId, Bundle extras);
}
