/*
 * Handles a dialog button press on the auto-export settings screen by calling
 * AutoExportSettingActivity.dispatchStatic with code 10930 and the held activity. A trace log
 * before the call and a fine log after it share one decoded tag and message.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class AutoExportClickListener2 implements DialogInterface.OnClickListener {
   public final AutoExportSettingActivity activity;

   public AutoExportClickListener2(AutoExportSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      String tag = CryptoUtils.decryptShifted("", (short)(SeedGenerator2.nextRandomInt() ^ 0x3c09), (short)(SeedGenerator2.nextRandomInt() ^ 0x12e3));
      String message = BitStringUtils.shiftString("", (short)(RandomSeeds.randomInt() ^ 0xffffccf5), (short)(RandomSeeds.randomInt() ^ 0xffff81c4));
      AppLog.trace(tag, message);
      AutoExportSettingActivity.dispatchStatic(10930, this.activity, null);
      AppLog.fine(tag, message);
   }
}
