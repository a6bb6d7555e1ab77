/*
 * RuntimeException that carries a ResultCode3 in its public cause field. The constructor logs a
 * decoded prefix followed by that code, and the static block decodes logTag and messagePrefix
 * once, at class load.
 */
package app.backup;

public class WrappedRuntimeException extends RuntimeException {
   public static final String logTag;
   public static final String messagePrefix;
   /**
    * This field is separate from Throwable's own cause, so getCause() does not return this value.
    */
   public ResultCode3 cause;

   static {
      short seed = (short)(StateRegister.loadCachedHash() ^ (0x7ecbf973 ^ 0x7ecbc63a));
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;

      // Decode each character with a key from the shared key table.
      while(reader.hasMore()) {
         int ch = reader.nextChar();
         CodeTable table = CodeTable.forCode(ch);
         int value = table.mapIn(ch);
         short[] keys = ShortTable.keyTable;
         short key = keys[index % keys.length];
         // The carry loop adds index to seed, so offset is seed + index before it is xored with
         // the key.
         int offset = seed;
         int carry = index;

         while(carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }

         codes[index] = table.mapOut(value - ((key | offset) & (~key | ~offset)));
         index++;
      }

      logTag = new String(codes, 0, index);
      int constant = 0x25180fb3 ^ 0xdae79162;
      int seedValue = SeedGenerator.seedInt();
      messagePrefix = CodecUtils.decryptWithKey("", (short)(~constant & seedValue | ~seedValue & constant));
   }

   public WrappedRuntimeException(ResultCode3 cause) {
      // The implicit super() leaves the exception's own message null; the text built here goes
      // only to the log.
      String message = new StringBuilder(BitStringUtils.unshiftString("",
            (short)(SeedGenerator.seedInt() ^ 0xfffffb90), (short)(SeedGenerator.seedInt() ^ 0xfffff140))).append(cause).toString();
      AppLog.debug(ReflectUtil.decodeLabel("", (short)(SplitMixRandom.nextInt() ^ 0x7147)), message);
      this.cause = cause;
   }
}
