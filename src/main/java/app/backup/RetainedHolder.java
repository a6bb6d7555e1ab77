/*
 * Wraps a RetainedState in a ComponentActivity.ExtraData subclass; getHolder returns the same
 * instance given to the constructor.
 */
package app.backup;

import androidx.core.app.ComponentActivity;

public class RetainedHolder extends ComponentActivity.ExtraData {
   public final RetainedState holder;

   public RetainedHolder(RetainedState holder) {
      this.holder = holder;
   }

   public RetainedState getHolder() {
      return this.holder;
   }
}
