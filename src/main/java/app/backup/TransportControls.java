package app.backup;

import android.media.Rating;
import android.media.session.MediaController;
import android.os.Bundle;

public class TransportControls {

    public static void play2(Object obj) {
        ((MediaController.TransportControls)obj).play();
    }

    public static void playFromSearch2(Object obj, final String query, final Bundle extras) {
        ((MediaController.TransportControls)obj).playFromSearch(query, extras);
    }

    public static void fastForward2(Object obj) {
        ((MediaController.TransportControls)obj).fastForward();
    }

    public static void seekTo2(Object obj, final long param) {
        ((MediaController.TransportControls)obj).seekTo(param);
    }

    public static void skipToNext2(Object obj) {
        ((MediaController.TransportControls)obj).skipToNext();
    }

    public static void sendCustomAction2(Object obj, final String action, final Bundle args) {
        ((MediaController.TransportControls)obj).sendCustomAction(action, args);
    }

    public static void skipToQueueItem2(Object obj, final long id) {
        ((MediaController.TransportControls)obj).skipToQueueItem(id);
    }

    public static void pause2(Object obj) {
        ((MediaController.TransportControls)obj).pause();
    }

    public static void playFromMediaId2(Object obj, final String mediaId, final Bundle extras) {
        ((MediaController.TransportControls)obj).playFromMediaId(mediaId, extras);
    }

    public static void setRating2(Object obj, final Object rating) {
        ((MediaController.TransportControls)obj).setRating((Rating)rating);
    }

    public static void rewind2(Object obj) {
        ((MediaController.TransportControls)obj).rewind();
    }

    public static void skipToPrevious2(Object obj) {
        ((MediaController.TransportControls)obj).skipToPrevious();
    }

    public static void stop4(Object obj) {
        ((MediaController.TransportControls)obj).stop();
    }

}
