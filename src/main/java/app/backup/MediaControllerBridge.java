/*
 * Lets callers use android.media.session.MediaController while holding it only as Object. Each
 * static method casts its Object argument to the framework type and forwards one call. Passing
 * anything else where a MediaController, Token or MediaController.Callback is needed throws
 * ClassCastException. Controllers come from createController or getMediaController, and a callback
 * from newCallback must be given to both registerCallback and unregisterCallback.
 */
package app.backup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class MediaControllerBridge {
    /**
     * Wraps the UiCallback in a MediaControllerCallback. The returned object is what
     * registerCallback and unregisterCallback cast, so the same instance must be kept for
     * unregistering.
     */
    public static Object newCallback(UiCallback callback) {
        return new MediaControllerCallback<>(callback);
    }

    /**
     * The cast fails unless controller is a MediaController; null passes the cast and is set as
     * is.
     */
    public static void setMediaController(Activity a, Object controller) {
        a.setMediaController((MediaController) controller);
    }

    public static Object getMediaController(Activity a) {
        return a.getMediaController();
    }

    public static void adjustVolume(Object controller, int dir, int flags) {
        ((MediaController) controller).adjustVolume(dir, flags);
    }

    /**
     * sessionToken must be a MediaSession.Token, such as one returned by getSessionToken on
     * another controller.
     */
    public static Object createController(Context context, Object sessionToken) {
        return new MediaController(context, (MediaSession.Token) sessionToken);
    }

    public static Object getTransportControls(Object controller) {
        return ((MediaController) controller).getTransportControls();
    }

    public static boolean dispatchMediaButtonEvent(Object controller, KeyEvent keyEvent) {
        return ((MediaController) controller).dispatchMediaButtonEvent(keyEvent);
    }

    public static Object getPlaybackState(Object controller) {
        return ((MediaController) controller).getPlaybackState();
    }

    public static Object getMetadata(Object controller) {
        return ((MediaController) controller).getMetadata();
    }

    /**
     * Copies the queue into a new list of Object so callers need no QueueItem type; a null queue
     * stays null rather than becoming an empty list.
     */
    public static List<Object> getQueue(Object controller) {
        List<MediaSession.QueueItem> queue = ((MediaController) controller).getQueue();
        if (queue == null) {
            return null;
        }
        return new ArrayList<>(queue);
    }

    public static CharSequence getQueueTitle(Object controller) {
        return ((MediaController) controller).getQueueTitle();
    }

    public static Bundle getExtras(Object controller) {
        return ((MediaController) controller).getExtras();
    }

    public static int getRatingType(Object controller) {
        return ((MediaController) controller).getRatingType();
    }

    public static PendingIntent getSessionActivity(Object controller) {
        return ((MediaController) controller).getSessionActivity();
    }

    /**
     * Returns the framework's MediaController.PlaybackInfo typed only as Object.
     */
    public static Object getPlaybackInfo(Object controller) {
        return ((MediaController) controller).getPlaybackInfo();
    }

    public static void setVolumeTo(Object controller, int value, int flags) {
        ((MediaController) controller).setVolumeTo(value, flags);
    }

    /**
     * cb must be the same object passed to registerCallback for it to be removed.
     */
    public static void unregisterCallback(Object controller, Object cb) {
        ((MediaController) controller).unregisterCallback((MediaController.Callback) cb);
    }

    public static void registerCallback(Object controller, Object cb, Handler handler) {
        ((MediaController) controller).registerCallback((MediaController.Callback) cb, handler);
    }

    /**
     * cmd and args go to the session unchanged, and resultReceiver gets any reply.
     */
    public static void sendCommand(Object controller, String cmd, Bundle args, ResultReceiver resultReceiver) {
        ((MediaController) controller).sendCommand(cmd, args, resultReceiver);
    }

    public static String getPackageName(Object controller) {
        return ((MediaController) controller).getPackageName();
    }

    public static Object getSessionToken(Object controller) {
        return ((MediaController) controller).getSessionToken();
    }

    public static long getFlags(Object controller) {
        return ((MediaController) controller).getFlags();
    }
}
