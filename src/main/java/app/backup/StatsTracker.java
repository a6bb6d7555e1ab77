/*
 * Keeps a count per MediaEvent for a FileKind owner, starting every event at 1 at construction.
 * Reads and writes go through dispatch, reached by call or invoke with a numeric code whose
 * remainder picks the case. Case 1 returns the owner, case 2 returns the stored count for a
 * MediaEvent argument, and case 3 replaces that count with an Integer argument. Each step logs at
 * info and debug level, using text built by CodeTable mapping loops. The static initializer builds
 * tagPrefix and tagName once, when the class loads.
 */
package app.backup;

import java.util.HashMap;
import java.util.Map;

public class StatsTracker extends EmptyHolder5 {
   public final FileKind owner;
   /**
    * Holds one entry for each MediaEvent constant from construction onward; case 3 only overwrites
    * entries with boxed ints, so case 2 finds a value for any MediaEvent.
    */
   public final Map<MediaEvent, Integer> counts = new HashMap<>();
   public static final String tagPrefix;
   public static final String tagName;

   public StatsTracker(FileKind owner) {
      short key = (short) (MaskKey.value() ^ 0xffff8e55);
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodeTable table = CodeTable.forCode(codePoint);
         // The output is the mapped input minus three times the key plus the index; for example,
         // key 2 at index 1 gives an offset of 7.
         codes[index] = table.mapOut(table.mapIn(codePoint) - (key + key + key + index));
         index++;
      }
      String prefix = new String(codes, 0, index);
      String msgFirst = new StringBuilder(prefix).append(owner).toString();
      String tagContent = PairedTextDecoder.decodePair("", (short) (ShiftKey.value() ^ 0xffffa50f),
            (short) (ShiftKey.value() ^ 0xffff91aa));
      AppLog.i(tagContent, msgFirst);
      this.owner = owner;
      MediaEvent[] events = MediaEvent.values();
      int length = events.length;

      // Every event starts at 1 rather than 0, so a count read before any write is 1.
      for (int position = 0; position < length; position++) {
         this.counts.put(events[position], 1);
      }

      short secondKey = (short) (SeedKey.value() ^ 0xffffb49b);
      short secondStep = (short) (SeedKey.value() ^ 0xffffbd8b);
      int[] secondCodes = new int["".length()];
      StringCursor secondCursor = new StringCursor("");
      int secondIndex = 0;
      while (secondCursor.hasNext()) {
         int codePoint = secondCursor.next();
         CodeTable table = CodeTable.forCode(codePoint);
         secondCodes[secondIndex] = table.mapOut((secondIndex * secondStep ^ secondKey) + table.mapIn(codePoint));
         secondIndex++;
      }
      AppLog.d(tagContent, new String(secondCodes, 0, secondIndex));
   }

   // Runs the operation selected by the given code.
   private Object dispatch(int code, Object... args) {
      // Cases 1 and 2 set result, while case 3 leaves it null, so a write returns null.
      Object result = null;
      switch (code % (0x5404debf ^ SeedKey.value())) {
         case 1: {
            short key = (short) (SaltKey.value() ^ 0xfffff159);
            short step = (short) (SaltKey.value() ^ 0xffffa83f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               codes[index] = table.mapOut(table.mapIn(codePoint) - (index * step ^ key));
               index++;
            }
            String msgFirst = new String(codes, 0, index);
            String tagContent = TextUnscrambler.decodePair("", (short) (MaskKey.value() ^ 0xffffce98),
                  (short) (MaskKey.value() ^ 0xffffec3d));
            AppLog.i(tagContent, msgFirst);
            short secondKey = (short) (SeedKey.value() ^ 0xfffff6d6);
            short secondStep = (short) (SeedKey.value() ^ 0xffffddbd);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
               int codePoint = secondCursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               int mapped = table.mapIn(codePoint);
               short[] masks = MaskTable.values;
               secondCodes[secondIndex] = table.mapOut(mapped - (masks[secondIndex % masks.length] ^ secondIndex * secondStep + secondKey));
               secondIndex++;
            }
            String prefix = new String(secondCodes, 0, secondIndex);
            AppLog.d(tagContent, new StringBuilder(prefix).append(this.owner).toString());
            // This returns the FileKind passed to the constructor.
            result = this.owner;
            break;
         }
         case 2: {
            // args[0] must be a MediaEvent; any other type throws ClassCastException.
            MediaEvent event = (MediaEvent) args[0];
            String prefix = TextUnmasker.decode("", (short) (OffsetKey.value() ^ 0x3e53));
            String msgFirst = new StringBuilder(prefix).append(event).toString();
            short key = (short) (ShiftKey.value() ^ 0xfffff3de);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               codes[index] = table.mapOut((key ^ index) + table.mapIn(codePoint));
               index++;
            }
            String tagContent = new String(codes, 0, index);
            AppLog.i(tagContent, msgFirst);
            String countPrefix = TextRestorer.decodePair("", (short) (OffsetKey.value() ^ 0x3ca4),
                  (short) (OffsetKey.value() ^ 0x5715));
            AppLog.d(tagContent, new StringBuilder(countPrefix).append(this.counts.get(event)).toString());
            // The map is read again after logging, and intValue is boxed back to an Integer in
            // result.
            result = this.counts.get(event).intValue();
            break;
         }
         case 3: {
            MediaEvent event = (MediaEvent) args[0];
            // args[1] must be an Integer; its unboxed value becomes the new count, and no range
            // check is made, so zero or a negative number is stored as given.
            int count = (Integer) args[1];
            String prefix = TextUnscrambler.decode("", (short) (MaskKey.value() ^ 0xffff823b));
            StringBuilder builder = new StringBuilder(prefix).append(event);
            short key = (short) (PadKey.value() ^ 0x580f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int codePoint = cursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               int mapped = table.mapIn(codePoint);
               short[] masks = MaskTable.values;
               codes[index] = table.mapOut(mapped - (masks[index % masks.length] ^ key + index));
               index++;
            }
            String msgFirst = builder.append(new String(codes, 0, index)).append(count).toString();
            String tagContent = TextRestorer.decode("", (short) (OffsetKey.value() ^ 0x4268));
            AppLog.i(tagContent, msgFirst);
            // This replaces the previous count, so the next case 2 read for this event returns
            // count.
            this.counts.put(event, count);
            short secondKey = (short) (PadKey.value() ^ 0x5d87);
            short secondStep = (short) (PadKey.value() ^ 0x40c7);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
               int codePoint = secondCursor.next();
               CodeTable table = CodeTable.forCode(codePoint);
               secondCodes[secondIndex] = table.mapOut(table.mapIn(codePoint) - (secondKey + secondIndex) - secondStep);
               secondIndex++;
            }
            AppLog.d(tagContent, new String(secondCodes, 0, secondIndex));
            break;
         }
         default:
            return null;
      }

      return result;
   }

   /**
    * call and invoke are interchangeable entry points to dispatch.
    */
   public Object call(int code, Object... args) {
      return this.dispatch(code, args);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }

   static {
      int seed = SeedKey.value();
      // (a | b) & (~a | ~b) equals a ^ b, so mask is the XOR of the two constants; the expression
      // on the next line likewise computes mask ^ seed.
      int mask = (0x13cf8ac8 | 0x47cb7865) & (~332368584 | ~1204516965);
      tagPrefix = KeyedTextDecoder.decode("", (short) (MixKey.value() ^ (~mask & seed | ~seed & mask)));
      int base = (0x4f039dab | 0x50c32fb4) & (~1325637035 | ~1354969012);
      // The same XOR identity applies: mixed is base XOR the third constant, and key below is salt
      // XOR mixed, cut to a short.
      int mixed = (base | 0xe03f2db7) & (~base | ~-532730441);
      int salt = SaltKey.value();
      short key = (short) ((salt | mixed) & (~salt | ~mixed));
      int[] codes = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodeTable table = CodeTable.forCode(codePoint);
         int code = table.mapIn(codePoint);
         // adds the index to the key using only bit operations
         int sum = key;
         // sum ^ carry adds without carries and (sum & carry) << 1 moves the carries up, repeating
         // until none remain; for example, 6 and 3 go to 5 with carry 4, then 1 with carry 8, then
         // 9.
         int carry = index;
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // (sum & code) + (sum | code) equals sum + code, because the AND counts shared bits a
         // second time; for example, 5 and 3 give 1 + 7 = 8.
         codes[index] = table.mapOut((sum & code) + (sum | code));
         // This loop adds 1 to index with the same carry scheme, so index advances once per code
         // point and ends equal to the number of entries written.
         int increment = 1;
         while (increment != 0) {
            int next = index ^ increment;
            increment = (index & increment) << 1;
            index = next;
         }
      }
      // index is now the count of filled entries, so only the written codes become tagName.
      tagName = new String(codes, 0, index);
   }
}
