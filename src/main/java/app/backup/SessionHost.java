package app.backup;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;

import androidx.media.MediaSessionManager;
import androidx.media.VolumeProviderCompat;

import java.util.List;

/**
 * A media session kept by the app itself (before the framework's sessions): its state, the controllers' callbacks
 * (SessionCallbackImpl registers them), the volume, and a RemoteControlClient for the lock screen. Controller calls
 * are posted as commands and run on the callback's thread (CommandHandler). LegacyMediaSession and
 * RemoteControlMetadata extend it for the later RemoteControlClient features.
 */
public class SessionHost implements MediaSessionHost {

    public final Object lock = new Object();
    public final Context context;
    public final String packageName;
    public final String tag;
    public final ComponentName mediaButtonComponent;
    public final PendingIntent mediaButtonIntent;
    public final AudioManager audioManager;
    public final RemoteControlClient remoteControlClient;
    public final SessionCallbackImpl stub;
    public final RemoteCallbackList<RemoteCallback> callbacks = new RemoteCallbackList<>();
    public boolean active;
    public boolean destroyed;
    public long flags;
    public CharSequence title;
    public PendingIntent sessionActivity;
    public Bundle extras;
    public int ratingStyle;
    public int repeatMode;
    public int playbackType;
    public EventInfo eventInfo;
    public PlaybackStateCompat playbackState;
    public List<SessionItem> queue;
    public int volumeType = 1;
    public int audioStream = AudioManager.STREAM_MUSIC;
    public VolumeProviderCompat volumeProvider;
    public MediaSessionCallback callback;
    public CommandHandler handler;
    public MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public SessionHost(Context context, String tag, ComponentName mediaButtonComponent, PendingIntent mediaButtonIntent) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.tag = tag;
        this.mediaButtonComponent = mediaButtonComponent;
        this.mediaButtonIntent = mediaButtonIntent;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.remoteControlClient = new RemoteControlClient(mediaButtonIntent);
        this.stub = new SessionCallbackImpl(this);
    }

    /** Runs the controllers' commands on the callback's thread. */
    public class CommandHandler extends Handler {
        public CommandHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaSessionCallback target = callback;
            if (target == null) {
                return;
            }
            Bundle data = msg.peekData();
            switch (msg.what) {
                case 1: {
                    ResultPayload command = (ResultPayload) msg.obj;
                    target.onCommand(command.filePath, command.extras, command.resultReceiver);
                    break;
                }
                case 3:
                    target.onPrepare();
                    break;
                case 4:
                    target.onPrepareFromMediaId((String) msg.obj, data);
                    break;
                case 5:
                    target.onPrepareFromSearch((String) msg.obj, data);
                    break;
                case 6:
                    target.onPrepareFromUri((android.net.Uri) msg.obj, data);
                    break;
                case 7:
                    target.onPlay();
                    break;
                case 8:
                    target.onPlayFromMediaId((String) msg.obj, data);
                    break;
                case 9:
                    target.onPlayFromSearch((String) msg.obj, data);
                    break;
                case 10:
                    target.onPlayFromUri((android.net.Uri) msg.obj, data);
                    break;
                case 11:
                    target.onSkipToQueueItem((Long) msg.obj);
                    break;
                case 12:
                    target.onPause();
                    break;
                case 13:
                    target.onStop();
                    break;
                case 14:
                    target.onSkipToNext();
                    break;
                case 15:
                    target.onSkipToPrevious();
                    break;
                case 16:
                    target.onFastForward();
                    break;
                case 17:
                    target.onRewind();
                    break;
                case 18:
                    target.onSeekTo((Long) msg.obj);
                    break;
                case 19:
                    target.onSetRating((RatingCompat) msg.obj);
                    break;
                case 20:
                    target.onCustomAction((String) msg.obj, data);
                    break;
                case 21: {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                    intent.putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) msg.obj);
                    target.handleMediaButton(intent);
                    break;
                }
                case 23:
                    target.onSetRepeatMode(msg.arg1);
                    break;
                case 25:
                    target.onAddQueueItem((MediaInfo) msg.obj);
                    break;
                case 26:
                    target.onAddQueueItemAt((MediaInfo) msg.obj, msg.arg1);
                    break;
                case 27:
                    target.onRemoveQueueItem((MediaInfo) msg.obj);
                    break;
                case 28:
                    if (queue != null && msg.arg1 >= 0 && msg.arg1 < queue.size()) {
                        target.onRemoveQueueItem(queue.get(msg.arg1).description);
                    }
                    break;
                case 29:
                    target.onSetCaptioningEnabled((Boolean) msg.obj);
                    break;
                case 30:
                    target.onSetShuffleMode(msg.arg1);
                    break;
                case 31:
                    target.onSetRating((RatingCompat) msg.obj, data);
                    break;
            }
        }
    }

    public void setCallback(MediaSessionCallback callback, Handler handler) {
        this.callback = callback;
        if (callback == null) {
            return;
        }
        if (handler == null) {
            handler = new Handler();
        }
        synchronized (lock) {
            this.handler = new CommandHandler(handler.getLooper());
        }
        callback.attachToController(this, handler);
    }

    /** Posts a controller's command (its int arguments, object and extras) to the callback's thread. */
    public void postCommand(int what, int arg1, int arg2, Object obj, Bundle extras) {
        synchronized (lock) {
            if (handler != null) {
                Message msg = handler.obtainMessage(what, arg1, arg2, obj);
                msg.setData(extras);
                msg.sendToTarget();
            }
        }
    }

    public void adjustVolume(int direction, int flags) {
        if (volumeType == 2) {
            if (volumeProvider != null) {
                volumeProvider.onAdjustVolume(direction);
            }
        } else {
            audioManager.adjustStreamVolume(audioStream, direction, flags);
        }
    }

    public void setVolume(int value, int flags) {
        if (volumeType == 2) {
            if (volumeProvider != null) {
                volumeProvider.onSetVolumeTo(value);
            }
        } else {
            audioManager.setStreamVolume(audioStream, value, flags);
        }
    }

    /** Tells every registered controller of the new volume attributes. */
    public void dispatchEvent(Dimensions volume) {
        for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
            try {
                callbacks.getBroadcastItem(i).onRequest(volume);
            } catch (RemoteException e) {
                // a controller gone away is dropped by the list
            }
        }
        callbacks.finishBroadcast();
    }

    /** The RemoteControlClient transport flags for the session's actions. */
    public int getActions(long actions) {
        int result = 0;
        if ((actions & 1L) != 0L) {
            result |= 32;
        }
        if ((actions & 2L) != 0L) {
            result |= 16;
        }
        if ((actions & 4L) != 0L) {
            result |= 4;
        }
        if ((actions & 8L) != 0L) {
            result |= 2;
        }
        if ((actions & 16L) != 0L) {
            result |= 1;
        }
        if ((actions & 32L) != 0L) {
            result |= 128;
        }
        if ((actions & 64L) != 0L) {
            result |= 64;
        }
        if ((actions & 512L) != 0L) {
            result |= 8;
        }
        return result;
    }

    public void registerButtonReceiver(PendingIntent intent, ComponentName component) {
        audioManager.registerMediaButtonEventReceiver(component);
    }

    public void unregisterButtonReceiver(PendingIntent intent, ComponentName component) {
        audioManager.unregisterMediaButtonEventReceiver(component);
    }

    public void setCompatState(PlaybackStateCompat state) {
        remoteControlClient.setPlaybackState(toRemoteControlState(state.getState()));
    }

    /** A playback state as the RemoteControlClient's play state. */
    public int toRemoteControlState(int state) {
        switch (state) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
            case 8:
                return 8;
            case 7:
                return 9;
            case 9:
                return 7;
            case 10:
            case 11:
                return 6;
            default:
                return -1;
        }
    }

    public RemoteControlClient.MetadataEditor buildMetadata(Bundle metadata) {
        return remoteControlClient.editMetadata(true);
    }

    @Override
    public PlaybackStateCompat getPlaybackState() {
        synchronized (lock) {
            return playbackState;
        }
    }

    @Override
    public MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        synchronized (lock) {
            return remoteUserInfo;
        }
    }

    @Override
    public void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo userInfo) {
        synchronized (lock) {
            remoteUserInfo = userInfo;
        }
    }
}
