/*
 * Base class for media session callbacks: every playback, preparation and queue hook is an empty
 * method for subclasses to override. attachToController must run first; it records the session
 * weakly and builds a RemoteUserHandler on the looper of the supplied Handler. Below API level 27,
 * handleMediaButton turns headset-hook and play/pause presses into callbacks. A single press is
 * held for the double-tap timeout, so a second press becomes skip-to-next and a press that is then
 * resolved becomes play or pause through dispatchPendingKeyEvent.
 */
package app.backup;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.media.MediaSessionManager;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallback {
    /**
     * Weak, so this callback does not keep the session alive; each use checks get() for null.
     */
    public WeakReference<MediaSessionHost> sessionRef;

    /**
     * True while a first press waits for a possible second one; message 1 stays queued on handler
     * only while this flag holds.
     */
    public boolean doubleTapPending;
    public RemoteUserHandler handler = null;
    /**
     * Created once per instance, wrapping an adapter that points back to this callback.
     */
    public final Object callbackHolder = MediaSessionUtil.wrap(new CustomTabCallbackAdapter(this));

    public void onPlay() {
    }

    public void onPlayFromSearch(String query, Bundle extras) {
    }

    public void onSkipToQueueItem(long id) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSkipToNext() {
    }

    public void onSkipToPrevious() {
    }

    public void onFastForward() {
    }

    public void onRewind() {
    }

    public void onSeekTo(long position) {
    }

    public void onSetRating(RatingCompat ratingCompat) {
    }

    public void onSetRating(RatingCompat ratingCompat, Bundle extras) {
    }

    public void onCustomAction(String action, Bundle extras) {
    }

    public void onPlayFromMediaId(String mediaId, Bundle extras) {
    }

    public void onPlayFromUri(Uri uri, Bundle extras) {
    }

    public void onPrepare() {
    }

    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
    }

    public void onPrepareFromSearch(String query, Bundle extras) {
    }

    public void onPrepareFromUri(Uri uri, Bundle extras) {
    }

    public void onSetCaptioningEnabled(boolean enabled) {
    }

    public void onSetRepeatMode(int repeatMode) {
    }

    public void onSetShuffleMode(int shuffleMode) {
    }

    public void onCommand(String command, Bundle args, ResultReceiver resultReceiver) {
    }

    public void onAddQueueItem(MediaInfo mediaInfo) {
    }

    public void onAddQueueItemAt(MediaInfo mediaInfo, int index) {
    }

    public void onRemoveQueueItem(MediaInfo mediaInfo) {
    }

    @Deprecated
    public void onSetVolume(int volume) {
    }

    /**
     * Messages pending on a previous handler are removed first, so a press held under an earlier
     * attachment cannot fire after re-attaching.
     */
    public void attachToController(MediaSessionHost mediaSessionImpl, Handler handler) {
        this.sessionRef = new WeakReference<>(mediaSessionImpl);
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.handler = new RemoteUserHandler(this, handler.getLooper());
    }

    public boolean handleMediaButton(Intent intent) {
        // From API 27 on, this method handles nothing and returns false.
        if (Build.VERSION.SDK_INT >= 27) {
            return false;
        }
        MediaSessionHost sessionImpl = this.sessionRef.get();
        // Needs both a live session and a handler, so nothing happens before attachToController
        // has run.
        if (!(sessionImpl == null || this.handler == null)) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(CryptoUtil.decodeWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x38be), (short) (StateRegister.loadCachedHash() ^ 0x3aa7)));
            // Only key-down events (action 0, KeyEvent.ACTION_DOWN) are handled; key-up events and
            // a missing extra fall through to false.
            if (!(keyEvent == null || keyEvent.getAction() != 0)) {
                MediaSessionManager.RemoteUserInfo remoteUserInfo = sessionImpl.getRemoteUserInfo();
                int keyCode = keyEvent.getKeyCode();
                // headset hook and play/pause keys: a first press is held back to detect a double tap
                if (keyCode == 79 || keyCode == 85) {
                    // A repeating, held key resolves any held press at once instead of waiting.
                    if (keyEvent.getRepeatCount() > 0) {
                        dispatchPendingKeyEvent(remoteUserInfo);
                    } else if (this.doubleTapPending) {
                        this.handler.removeMessages(1);
                        this.doubleTapPending = false;
                        PlaybackStateCompat playbackStateCompat = sessionImpl.getPlaybackState();
                        if (((playbackStateCompat == null ? 0 : playbackStateCompat.getActions()) & 32) != 0) {
                            onSkipToNext();
                        }
                    } else {
                        // First press: message 1, carrying the remote user info, is delayed by the
                        // system double-tap timeout.
                        this.doubleTapPending = true;
                        this.handler.sendMessageDelayed(this.handler.obtainMessage(1, remoteUserInfo), (long) ViewConfiguration.getDoubleTapTimeout());
                    }
                    // Both keys are reported as consumed, whichever branch ran.
                    return true;
                }
                // Any other key first resolves a held press, then is left unhandled.
                dispatchPendingKeyEvent(remoteUserInfo);
                return false;
            }
        }
        return false;
    }

    /**
     * Resolves a held press into a play or pause toggle; does nothing when no press is pending.
     */
    public void dispatchPendingKeyEvent(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        if (this.doubleTapPending) {
            this.doubleTapPending = false;
            this.handler.removeMessages(1);
            MediaSessionHost sessionImpl = this.sessionRef.get();
            if (sessionImpl != null) {
                PlaybackStateCompat playbackStateCompat = sessionImpl.getPlaybackState();
                long actions = playbackStateCompat == null ? 0 : playbackStateCompat.getActions();
                boolean isPlaying = playbackStateCompat != null && playbackStateCompat.getState() == 3;
                // 516 is 512 + 4 and 514 is 512 + 2, so bit 512 by itself makes both canPlay and
                // canPause true.
                boolean canPlay = (actions & 516) != 0;
                boolean canPause = (actions & 514) != 0;
                // The remote user is set only for the duration of the onPause or onPlay call, then
                // reset to null.
                sessionImpl.setRemoteUserInfo(remoteUserInfo);
                if (isPlaying && canPause) {
                    onPause();
                } else if (!isPlaying && canPlay) {
                    onPlay();
                }
                sessionImpl.setRemoteUserInfo(null);
            }
        }
    }

}
