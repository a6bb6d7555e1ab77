/*
 * Reads and builds platform PlaybackState.CustomAction objects through Object-typed parameters and
 * return values, so callers never name the platform class.
 */
package app.backup;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class CustomActionCompat {
   /**
    * Each getter casts its argument, so passing anything other than a PlaybackState.CustomAction
    * throws ClassCastException.
    */
   public static int getIcon2(Object action) {
      return ((PlaybackState.CustomAction)action).getIcon();
   }

   public static Bundle getExtras3(Object action) {
      return ((PlaybackState.CustomAction)action).getExtras();
   }

   public static CharSequence getName2(Object action) {
      return ((PlaybackState.CustomAction)action).getName();
   }

   /**
    * Extras are set on the builder separately because its constructor takes only the action, name
    * and icon.
    */
   public static Object newCustomAction(String action, CharSequence name, int icon, Bundle extras) {
      PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
      builder.setExtras(extras);
      return builder.build();
   }

   public static String getAction2(Object action) {
      return ((PlaybackState.CustomAction)action).getAction();
   }
}
