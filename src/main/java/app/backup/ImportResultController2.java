package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.ImportResultActivity;

public class ImportResultController2 extends PermissionCheckClickListener {
   public final ImportResultActivity activity15;

   public ImportResultController2(ImportResultActivity activity, ActivityBase base) {
      super(base);
      this.activity15 = activity;
   }

   private Object runResultAction(int code, Object... args) {
      int action = code % (0x5404debf ^ SeedGenerator.seedInt());
      switch(action) {
         case 1 : {
            View view = (View)args[0];
            String tag = CryptoUtil.decodeWithKey(
               "", (short)(RandomSeeds.randomInt() ^ 0x7043), (short)(RandomSeeds.randomInt() ^ 0xea3)
            );
            short key = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe5bd);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while(reader.hasMore()) {
               int ch = reader.nextChar();
               CodeTable table = CodeTable.forCode(ch);
               codePoints[index] = table.mapOut(table.mapIn(ch) - (key + key + index));
               ++index;
            }
            String message = new String(codePoints, 0, index);
            AppLog.trace(tag, message);
            this.activity15.returnToTop();
            AppLog.fine(tag, message);
            return null;
         }
         default : {
            return super.dispatch(action, args);
         }
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.runResultAction(code, args);
   }
}
