/*
 * Handles messages for a BackupTask. Each message is logged with the task's tag and its what
 * value. A message whose what is 0 removes the task's connState callback from the ResultHandler
 * that BackupTask.dispatchStatic returns, or logs an error when that returns null. Both
 * handleMessage and invoke go through the private dispatch, whose switch picks a case from the
 * code's remainder modulo a value derived from SeedKey.
 */
package app.backup;

import android.os.Handler;
import android.os.Message;

public class MessageHandler5 implements Handler.Callback {
   public final BackupTask owner;

   public MessageHandler5(BackupTask owner) {
      this.owner = owner;
   }

   private Object dispatch(int code, Object... args) {
      // The case taken depends on SeedKey at run time, so a code passed in reaches the case only
      // when its remainder matches the label; any other remainder returns null.
      switch (code % (0x5404debf ^ SeedKey.value())) {
         case 2871: {
            Message msg = (Message) args[0];
            StringBuilder builder = new StringBuilder().append(this.owner.tag);
            short key = (short) (OffsetKey.value() ^ 0x4470);
            short step = (short) (OffsetKey.value() ^ 0x5f2);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               // Each code point is mapped into its CodeTable's range, offset by (index * step ^
               // key) and mapped back out, so the array sized by the input length holds one entry
               // per code point.
               codes[index] = table.mapOut((index * step ^ key) + table.mapIn(codePoint));
               index++;
            }
            String msgFirst = builder.append(new String(codes, 0, index)).append(msg.what).toString();
            short tagKey = (short) (OffsetKey.value() ^ 0x1760);
            short tagStep = (short) (OffsetKey.value() ^ 0x2f03);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
               int codePoint = tagCursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               // This uses the same scheme as above, but the offset is subtracted; the resulting
               // string serves as the log tag for every entry in this case.
               tagCodes[tagIndex] = table.mapOut(table.mapIn(codePoint) - (tagIndex * tagStep ^ tagKey));
               tagIndex++;
            }
            String tagContent = new String(tagCodes, 0, tagIndex);
            AppLog.i(tagContent, msgFirst);
            if (msg.what == 0) {
               // dispatchStatic is called twice, once for the null check and once for the removal,
               // so removing the callback relies on both calls yielding the same handler.
               if ((ResultHandler) BackupTask.dispatchStatic(205983, this.owner) != null) {
                  ((ResultHandler) BackupTask.dispatchStatic(205983, this.owner)).removeCallback(this.owner.connState);
               } else {
                  AppLog.e(tagContent,
                        this.owner.tag + TextUnscrambler.decodePair("",
                        (short) (MaskKey.value() ^ 0xfffff179), (short) (MaskKey.value() ^ 0xffffccd8)));
               }
            }
            StringBuilder closing = new StringBuilder().append(this.owner.tag);
            short closingKey = (short) (MaskKey.value() ^ 0xffffe5a3);
            short closingStep = (short) (MaskKey.value() ^ 0xffffefa3);
            int[] closingCodes = new int["".length()];
            StringCursor closingCursor = new StringCursor("");
            int closingIndex = 0;
            while (closingCursor.hasNext()) {
               int codePoint = closingCursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               int mapped = table.mapIn(codePoint);
               short[] masks = MaskTable.values;
               // Here the subtracted offset also folds in a MaskTable entry, cycling through the
               // table by index modulo its length.
               closingCodes[closingIndex] = table.mapOut(mapped - (masks[closingIndex % masks.length] ^ closingIndex * closingStep + closingKey));
               closingIndex++;
            }
            AppLog.d(tagContent, closing.append(new String(closingCodes, 0, closingIndex)).toString());
            // handleMessage unboxes this as its Boolean result, telling the Handler that the
            // message was consumed.
            return true;
         }
         default:
            return null;
      }
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }

   @Override
   public boolean handleMessage(Message msg) {
      // The Message is passed as args[0]; the case body casts it back and reads its what field.
      return (Boolean) this.dispatch(430893, msg);
   }
}
