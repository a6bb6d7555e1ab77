/*
 * Sets a rating type on a MediaSession that arrives as Object, casting it first.
 */
package app.backup;

import android.media.session.MediaSession;

public class RatingTypeHelper {
   public static void applyRatingType(Object session, int ratingType) {
      ((MediaSession)session).setRatingType(ratingType);
   }
}
