package app.backup;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import java.util.List;

/** Hands a framework MediaController's callbacks on to a UiCallback. */
public class MediaControllerCallback<T extends UiCallback> extends MediaController.Callback {
    public final T callback;

    public MediaControllerCallback(T callback) {
        this.callback = callback;
    }

    @Override
    public void onSessionDestroyed() {
        callback.clear();
    }

    @Override
    public void onSessionEvent(String event, Bundle extras) {
        BundleUtil.prepare(extras);
        callback.onEvent(event, extras);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        callback.setResult(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        callback.onItemSelected(metadata);
    }

    @Override
    public void onQueueChanged(List<MediaSession.QueueItem> queue) {
        callback.setItems(queue);
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
        callback.setTitle(title);
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        BundleUtil.prepare(extras);
        callback.restoreState(extras);
    }

    @Override
    public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
        callback.setBounds(info.getPlaybackType(), info.getAudioAttributes().getVolumeControlStream(),
                info.getVolumeControl(), info.getMaxVolume(), info.getCurrentVolume());
    }
}
