/*
 * Queues messages of type T onto an Android Handler created when the instance is constructed.
 * postMessage and dispatch both enter prompt, which reduces the code modulo a runtime
 * SeedGenerator value. On remainder 1 it posts a DeferredCall holding this dispatcher and the
 * message to the handler. Subclasses supply onMessage, and the static block and the constructor
 * build log labels character by character through CodeTable.
 */
package app.backup;

import android.os.Handler;

public abstract class MainThreadDispatcher<T> {
   public static final String labelPrefix;
   public static final String labelSuffix;
   /**
    * Bound to the Looper of the thread that ran the constructor, so posted work runs on that
    * thread.
    */
   public final Handler handler;

   static {
      short seed = (short)(StateRegister.loadCachedHash() ^ 0x932313eL ^ 0x49e27f90L ^ 0x40d05616L);
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;

      // Decode each character with a key taken from the shared key table.
      while(reader.hasMore()) {
         int ch = reader.nextChar();
         CodeTable table = CodeTable.forCode(ch);
         int value = table.mapIn(ch);
         short[] keys = ShortTable.keyTable;
         short key = keys[index % keys.length];
         // (seed & seed) + (seed | seed) is 2 * seed, so the offset is 2 * seed + index; seed 5 at
         // index 3 gives 13.
         int offset = (seed & seed) + (seed | seed) + index;
         // This equals key ^ offset; the loop below then adds value to it, using xor for the sum
         // bits and a shifted and for the carry.
         int sum = (key | offset) & (~key | ~offset);

         while(value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }

         codes[index] = table.mapOut(sum);
         // (index & 1) + (index | 1) equals index + 1, because a & b plus a | b is always a + b.
         index = (index & 1) + (index | 1);
      }

      labelPrefix = new String(codes, 0, index);
      int mixed = StateRegister.loadCachedHash() ^ (0x1eb25b54 ^ 0xce40882e);
      int pcgSeed = PcgRandom.getSeedInt();
      labelSuffix = BitStringUtils.unshiftString("", (short)((pcgSeed | mixed) & (~pcgSeed | ~mixed)),
            (short)(PcgRandom.getSeedInt() ^ (~-136112493 & 0x81c9bef | ~136092655 & 0xf7e31693)));
   }

   public MainThreadDispatcher() {
      String tag = ReflectUtil.decodeLabel("", (short)(SplitMixRandom.nextInt() ^ '\u45b7'));
      short base = (short)(StateRegister.loadCachedHash() ^ '\u3ab9');
      short shift = (short)(StateRegister.loadCachedHash() ^ 0x4ccd);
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
      // A Handler built with no arguments needs a Looper on the current thread and throws if there
      // is none.
      this.handler = new Handler();
      AppLog.fine(tag, label);
   }

   private Object prompt(int code, Object... args) {
      switch(code % (SeedGenerator.seedInt() ^ 0x5404debf)) {
      case 1:
         Object message = (Object)args[0];
         String tag = ReflectUtil.decodeTitle("", (short)(PcgRandom.getSeedInt() ^ 0xffffe05f));
         short step = (short)(SeedGenerator.seedInt() ^ 0xffffa5d6);
         int[] codes = new int["".length()];
         CharReader reader = new CharReader("");
         int length = 0;

         while(reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes[length] = table.mapOut(step + step + length + table.mapIn(ch));
            length = length + 1;
         }

         String label = new String(codes, 0, length);
         AppLog.trace(tag, label);
         this.handler.post(new DeferredCall(this, message));
         AppLog.fine(tag, label);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.prompt(code, args);
   }

   public final void postMessage(T message) {
      this.prompt(438859, message);
   }

   public abstract void onMessage(T message);
}
