/*
 * Writes characters to an OutputStream through a surrogate-aware encoder and keeps a running int
 * count. Every public method funnels into one dispatcher keyed by an operation code reduced by a
 * runtime modulus. A single char, a String or a whole array is turned into an (array, offset,
 * length) call. That call dispatches to the encoder, encodes into the stream, and passes the
 * encoder's reported Integer back into this writer's dispatcher. The encoder type is fixed once,
 * in the constructor, from the encoding name.
 */
package app.backup;

import java.io.IOException;
import java.io.OutputStream;

public final class EncodingWriter {
   /**
    * Plain int with no synchronization: one case adds an Integer argument, one sets it to zero and
    * one returns it.
    */
   public int count = 0;
   public final OutputStream out;
   public final SurrogateAwareEncoder encoder;

   public EncodingWriter(OutputStream out, String encoding) {
      this.out = out;
      // The given encoding is compared against a decoded name: a match selects
      // EmojiCharsetEncoder, and anything else, including a null encoding, falls back to
      // Utf8CharEncoder.
      if(StringDecoder.decodeWith("", (short)(MersenneTwister.nextSeedInt() ^ 0x61ef)).equals(encoding)) {
         this.encoder = new EmojiCharsetEncoder();
      } else {
         this.encoder = new Utf8CharEncoder();
      }
   }

   private Object dispatchWrite(int method, Object... args) {
      try {
         Integer result = null;
         // Unknown remainders return null, and the typed wrappers then throw NullPointerException
         // when unboxing that null.
         switch(method % (0x5404debf ^ SeedGenerator.seedInt())) {
         case 1: {
            // Adds to the written count
            int amount = (Integer) args[0];
            this.count += amount;
            break;
         }
         case 2:
            this.count = 0;
            break;
         case 3: {
            OutputStream out = this.out;
            // A null stream makes flush a no-op instead of failing.
            if(out != null) {
               out.flush();
            }
            break;
         }
         case 4:
            result = this.count;
            break;
         case 5:
            // The char is wrapped in a one-element array so single characters share the array
            // encoding path.
            result = this.writeChars(new char[]{(Character) args[0]}, 0, 1);
            break;
         case 6: {
            String text = (String) args[0];
            result = this.writeChars(text.toCharArray(), 0, text.length());
            break;
         }
         case 7: {
            char[] chars = (char[]) args[0];
            result = this.writeChars(chars, 0, chars.length);
            break;
         }
         case 8: {
            char[] chars = (char[]) args[0];
            int offset = (Integer) args[1];
            int length = (Integer) args[2];
            // One dispatch to the encoder comes before encode, and a second one afterwards
            // supplies the Integer handed to this writer's own dispatcher.
            this.encoder.dispatch(368426);
            int end = this.encoder.encode(chars, offset, length, this.out);
            this.dispatch(195049, ((Integer) this.encoder.dispatch(428029)).intValue());
            // The result is encode's return value minus offset; if encode returns 10 for offset 4,
            // the caller gets 6.
            result = end - offset;
            break;
         }
         default:
            return null;
         }

         return result;
      } catch(Throwable thrown) {
         // Any Throwable, including IOException from the stream, propagates unchanged instead of
         // being wrapped.
         throw rethrow(thrown);
      }
   }

   public Object dispatch(int method, Object... args) {
      return this.dispatchWrite(method, args);
   }

   public int writeChar(char c) throws IOException {
      return ((Integer)this.dispatchWrite('\u7f01', new Object[]{Character.valueOf(c)})).intValue();
   }

   public int writeCharArray(char[] chars) throws IOException {
      return ((Integer)this.dispatchWrite(536389, chars)).intValue();
   }

   public int writeChars(char[] chars, int offset, int length) throws IOException {
      return ((Integer)this.dispatchWrite(297998, chars, Integer.valueOf(offset), Integer.valueOf(length))).intValue();
   }

   public int writeString(String text) throws IOException {
      return ((Integer)this.dispatchWrite(438864, text)).intValue();
   }

   public void flush() throws IOException {
      this.dispatchWrite(503877, new Object[0]);
   }

   // Rethrows checked exceptions from the dispatcher without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler accepts throwing a checked exception here and the
      // original object is thrown as is.
      throw (T) thrown;
   }
}
