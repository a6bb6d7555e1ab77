/*
 * Handles a click in an auto-export dialog by sending it through one private dispatcher, which
 * picks a branch from an integer code reduced by a value read at run time. onClick passes the
 * dialog and the button index under a fixed code, and callClick lets other code reach the same
 * dispatcher directly. The handled branch logs entry, looks up dialog helpers on the held activity
 * through that activity's static accessor, and finishes the activity when one lookup returns
 * non-null. It then logs exit.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.AutoExportSelectActivity;

public class AutoExportDialogClickListener implements
    DialogInterface.OnClickListener {

  /**
   * The dispatcher queries helpers through this activity and finishes it, so it must be the
   * activity that owns the dialog.
   */
  public final AutoExportSelectActivity activity;

  public AutoExportDialogClickListener(AutoExportSelectActivity activity) {
    this.activity = activity;
  }

  // Selects the action from the code modulo the runtime key.
  private Object dispatchClick(int code, Object... args) {
    // The divisor depends on SwitchKey at run time, so which case a code reaches is fixed only
    // then; any code that does not land on 3698 returns null and does nothing.
    switch (code % (0x5404debf ^ SwitchKey.getSwitchInt())) {
      case 3698:
        {
          DialogInterface dialog = (DialogInterface) args[0];
          ((Integer) args[1]).intValue();
          short key = (short) (ShortSeed.getShortInt() ^ 0x2f50);
          short offset = (short) (ShortSeed.getShortInt() ^ 0x7c81);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point is moved down within its mapper's index range by key plus its
            // position plus offset, then mapped back to a character.
            codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length) - offset);
            length++;
          }
          String thisTag = new String(codes, 0, length);
          String methodName = SingleKeyDecoder.decode("", (short) (XorSeed.getXorInt() ^ 0x455b));
          AppLog.trace(thisTag, methodName);
          AlertDialogHelper dialogHelper =
              (AlertDialogHelper) AutoExportSelectActivity.getAlertDialogHelper(509395, activity, null);

          // The activity is finished only when the lookup under this code returns a non-null
          // helper; otherwise the dialog click leaves the activity open.
          if ((AlertDialogHelper) AutoExportSelectActivity.getAlertDialogHelper(379364, activity) != null) {
            AlertDialogHelper alertDialogHelper =
                (AlertDialogHelper) AutoExportSelectActivity.getAlertDialogHelper(325185, activity, null);
            activity.finish();
          }
          AppLog.fine(thisTag, methodName);
          return null;
        }
      default:
        return null;
    }
  }

  public Object callClick(int code, Object... args) {
    return dispatchClick(code, args);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog and the boxed button index travel as args[0] and args[1], which is the order the
    // handled branch casts them in.
    dispatchClick(128312, dialog, which);
  }
}
