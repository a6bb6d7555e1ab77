/*
 * Closes the activity it was built with when a broadcast is received. onReceive packs the context
 * and intent into arguments for a dispatcher keyed by an operation code. Only one dispatcher case
 * does anything, and it never reads the intent's contents.
 */
package app.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvano.android.sdcardbackup.view.ConnectInformationActivity;

public class ConnectFinishReceiver extends BroadcastReceiver {
   /**
    * Held for the receiver's whole lifetime; the finishing case is the only code that uses it.
    */
   public final ConnectInformationActivity activity;

   public ConnectFinishReceiver(ConnectInformationActivity activity) {
      this.activity = activity;
   }

   private Object dispatchReceive(int method, Object... args) {
      Object result = null;
      // Only the remainder after the runtime modulus matters; any remainder other than 2 does
      // nothing and returns null.
      switch(method % (0x5404debf ^ SeedGenerator.seedInt())) {
      default:
         break;
      case 2:
         // Closes the activity when the broadcast arrives
         this.activity.finish();
         result = null;
      }

      return result;
   }

   public Object dispatch(int method, Object... args) {
      return this.dispatchReceive(method, args);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // The context and intent are passed along, but no case reads them, so only this code's
      // remainder decides the effect.
      this.dispatchReceive(346754, new Object[]{context, intent});
   }
}
