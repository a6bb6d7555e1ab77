/*
 * Untyped wrappers that cast their Object arguments to MediaSession.QueueItem or MediaDescription;
 * a value of another type throws ClassCastException.
 */
package app.backup;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public class QueueItemCompat {

    public static Object getDescription2(Object hof) {
        return ((MediaSession.QueueItem) hof).getDescription();
    }
    public static long getQueueId2(Object hof) {
        return ((MediaSession.QueueItem) hof).getQueueId();
    }
    public static Object createQueueItem(Object mediaDescHof, long queueId) {
        return new MediaSession.QueueItem((MediaDescription) mediaDescHof, queueId);
    }

}
