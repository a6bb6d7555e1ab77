/*
 * Abstract BackupStateManager subtype that passes construction and dispatch unchanged to its
 * parent and fills two static labels once, at class load.
 */
package app.backup;

import android.content.Context;

public abstract class ContextualView extends BackupStateManager {
   public static final String labelA;
   public static final String labelB;

   static {
      // Each decoding key is a runtime value combined with a constant as (a | b) & (~a | ~b),
      // which equals a ^ b.
      int constant = ~-384819901 & 0x16ef9472 | ~384799858 & 0xe9101d43;
      int cached = KeyStream.getCachedInt();
      labelA = ReflectUtil.decodeText("", (short)((cached | constant) & (~cached | ~constant)));
      int first = RandomSeeds.randomInt();
      int second = RandomSeeds.randomInt();
      int secondMask = (second | 0x5a772d6a) & (~second | ~1517759850);
      short shift = (short)(RandomSeeds.randomInt() ^ (first | 0x5a770f1f) & (~first | ~1517752095));
      int third = RandomSeeds.randomInt();
      labelB = CodecUtils.decryptString("", shift, (short)((third | secondMask) & (~third | ~secondMask)));
   }

   public ContextualView(Context context, BackupMode mode) {
      super(context, mode);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return super.dispatch(code, args);
   }
}
