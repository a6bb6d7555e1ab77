/*
 * Handles a click in a MenuSelectActivity dialog. onClick boxes the button index and enters
 * cellWidth. On remainder 3698 of the reduced code, cellWidth clears the activity's damagedDialog,
 * calls MenuSelectActivity.accessField(48891, false), dismisses the dialog and logs around those
 * steps.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.MenuSelectActivity;

public class MenuSelectDialogListener2 implements DialogInterface.OnClickListener {
   public final MenuSelectActivity activity;

   public MenuSelectDialogListener2(MenuSelectActivity activity) {
      this.activity = activity;
   }

   private Object cellWidth(int code, Object... args) {
      switch(code % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 3698:
         // args must hold a DialogInterface followed by an Integer; a shorter array or other types
         // throw before any state changes.
         DialogInterface dialog = (DialogInterface)args[0];
         ((Integer)args[1]).intValue();
         short base = (short)(SplitMixRandom.nextInt() ^ 20702);
         short shift = (short)(SplitMixRandom.nextInt() ^ 6950);
         int[] tagCodes = new int["".length()];
         CharReader tagReader = new CharReader("");
         int tagLength = 0;

         while(tagReader.hasMore()) {
            int ch = tagReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Each tag character is moved down by base plus its position, and then by shift; at
            // position 2 the total drop is base + 2 + shift.
            tagCodes[tagLength] = table.mapOut(table.mapIn(ch) - (base + tagLength) - shift);
            tagLength = tagLength + 1;
         }

         String tag = new String(tagCodes, 0, tagLength);
         short step = (short)(PcgRandom.getSeedInt() ^ 0xffffb1f9);
         int[] labelCodes = new int["".length()];
         CharReader labelReader = new CharReader("");
         int labelLength = 0;

         while(labelReader.hasMore()) {
            int ch = labelReader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            // Label characters are moved up by three times step plus their position.
            labelCodes[labelLength] = table.mapOut(step + step + step + labelLength + table.mapIn(ch));
            labelLength = labelLength + 1;
         }

         String label = new String(labelCodes, 0, labelLength);
         AppLog.trace(tag, label);
         // The reference is cleared before dismiss, so the activity no longer holds this dialog
         // once the branch ends.
         this.activity.damagedDialog = null;
         ((Boolean)MenuSelectActivity.accessField(48891, false)).booleanValue();
         dialog.dismiss();
         AppLog.fine(tag, label);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.cellWidth(code, args);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.cellWidth(491318, dialog, Integer.valueOf(which));
   }
}
