/*
 * Clears the owning ExportSettingFragment's confirmDialog field when a dialog is cancelled;
 * onCancel goes through the code-keyed showFailureDialog, which dispatch also reaches.
 */
package app.backup;

import android.content.DialogInterface;

public class CancelDialogListener5 implements DialogInterface.OnCancelListener {
   public final ExportSettingFragment owner;

   public CancelDialogListener5(ExportSettingFragment owner) {
      this.owner = owner;
   }

   /**
    * Branches on the code modulo a runtime value from SeedGenerator; only remainder 3681 acts, and
    * every path returns null.
    */
   private Object showFailureDialog(int code, Object... args) {
      switch(code % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 3681:
         DialogInterface dialog = (DialogInterface)args[0];
         this.owner.confirmDialog = null;
         break;
      default:
         return null;
      }

      return null;
   }

   public Object dispatch(int code, Object... args) {
      return this.showFailureDialog(code, args);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      this.showFailureDialog(523809, dialog);
   }
}
