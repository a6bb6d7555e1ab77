/*
 * Runnable that refreshes per-kind layouts on an ActivityHost4. run enters refreshTabs with a
 * fixed code. On remainder 4568 of that code modulo a runtime SeedGenerator value, it walks each
 * FileKind from DataKindRegistry and looks up the item count under the key the host returns. It
 * then toggles two layouts per kind, makes one more host call and logs.
 */
package app.backup;

import android.view.View;
import android.widget.RelativeLayout;

public class TabVisibilityUpdater implements Runnable {
   public final ActivityHost4 viewHost;

   public TabVisibilityUpdater(ActivityHost4 viewHost) {
      this.viewHost = viewHost;
   }

   private Object refreshTabs(int code, Object... args) {
      switch(code % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 4568:
         String tag = ReflectUtil.decodeLabel("", (short)(KeyStream.getCachedInt() ^ 0xffffd2e7));
         short base = (short)(SeedGenerator.seedInt() ^ 0xffff92d1);
         short shift = (short)(SeedGenerator.seedInt() ^ 0xffffe7c3);
         int[] codes = new int["".length()];
         CharReader reader = new CharReader("");
         int length = 0;

         while(reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes[length] = table.mapOut(table.mapIn(ch) - (base + length) + shift);
            length = length + 1;
         }

         String label = new String(codes, 0, length);
         AppLog.trace(tag, label);

         for(FileKind kind : DataKindRegistry.allKinds()) {
            // Kinds for which the host returns no key are skipped, and their layouts stay as they
            // were.
            String key = (String)ActivityHost4.dispatchStatic(43357, this.viewHost, kind);
            if(key != null) {
               Integer count = this.viewHost.itemCounts.get(key);
               // Each kind has two layouts: id = ordinal and id = ordinal + 50000.
               RelativeLayout layout = (RelativeLayout)((View)ActivityHost4.dispatchStatic(222152, this.viewHost)).findViewById(kind.ordinal() + 0);
               // For ordinal 3 the two ids are 3 and 50003; if either view is missing, that kind
               // is left unchanged.
               RelativeLayout alternateLayout = (RelativeLayout)((View)ActivityHost4.dispatchStatic(222152, this.viewHost)).findViewById(kind.ordinal() + 50000);
               if(layout != null && alternateLayout != null) {
                  // A count of 0 shows the first layout (0 is View.VISIBLE), 1 shows the
                  // alternate, and any other count hides both (8 is View.GONE).
                  if(count.intValue() == 0) {
                     layout.setVisibility(0);
                     alternateLayout.setVisibility(8);
                  } else if(count.intValue() == 1) {
                     layout.setVisibility(8);
                     alternateLayout.setVisibility(0);
                  } else {
                     layout.setVisibility(8);
                     alternateLayout.setVisibility(8);
                  }
               }
            }
         }

         ActivityHost4.dispatchStatic(146473, this.viewHost);
         AppLog.fine(tag, label);
      // The 4568 case falls through to here, so it also returns null.
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.refreshTabs(code, args);
   }

   @Override
   public void run() {
      this.refreshTabs(475934);
   }
}
