package app.backup;

import android.os.Binder;

public class ServiceBinder2 extends Binder {
   public static final String descriptor;
   public final SyncService service;

   public ServiceBinder2(SyncService service) {
      super();
      this.service = service;
   }

   private Object dispatchTransact(int code, Object... args) {
      switch(code % (0x5404debf ^ SeedGenerator.seedInt())) {
         case 1 : {
            short key = (short)(RandomSeeds.randomInt() ^ 0x7fe8);
            int[] codePoints = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while(reader.hasMore()) {
               int ch = reader.nextChar();
               CodeTable table = CodeTable.forCode(ch);
               int mapped = table.mapIn(ch);
               short[] keys = DecodeKeys.values;
               codePoints[index] = table.mapOut(mapped - (keys[index % keys.length] ^ key + index));
               ++index;
            }
            String tag = new String(codePoints, 0, index);
            String message = CodecUtils.decryptWithKey("", (short)(SplitMixRandom.nextInt() ^ 0x69dd));
            AppLog.trace(tag, message);
            AppLog.fine(tag, message);
            return this.service;
         }
         default : {
            return null;
         }
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchTransact(code, args);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatchTransact(code, args);
   }

   static {
      int mask = (0x339abffa | 0x5fbc9c59) & (~865779706 | ~1606196313);
      short key = (short)(SeedGenerator2.nextRandomInt() ^ (mask | 0x93d9d279) & (~mask | ~-1814441351));
      int[] codePoints = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while(reader.hasMore()) {
         int ch = reader.nextChar();
         CodeTable table = CodeTable.forCode(ch);
         codePoints[index] = table.mapOut(table.mapIn(ch) - (key ^ index));
         index = (index & 1) + (index | 1);
      }
      descriptor = new String(codePoints, 0, index);
   }
}
