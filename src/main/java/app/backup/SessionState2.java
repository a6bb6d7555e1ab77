/*
 * Holds the counters, timestamps and status objects of one backup session, plus two fixed
 * references, and exposes them through a single id-based entry point. dispatch forwards to
 * dispatchCase, which picks a field by id, builds a log message from a computed label plus the
 * field's current or new value, and sends it to AppLog.debug. Then it either returns the field or
 * stores the argument. Labels and log tags are produced at call time, either by helper decoders or
 * by inline loops that map characters through CodeTable with short seeds from generator classes
 * such as SeedGenerator and PcgRandom. The static initializer computes the two tag strings once,
 * when the class is initialized.
 */
package app.backup;

/**
 * The fields are public, so outside code can read and write them directly without the logging that
 * dispatch performs.
 */
public class SessionState2 {
  /**
   * Fixed at construction. No dispatch id writes context or config; ids 8 and 6 only read them.
   */
  public final ExportItem context;
  public final EventType config;
  /**
   * total, limit, length, index, offset, startTime and endTime are plain longs that stay 0 until a
   * setter id (13 to 17, 21 or 22) stores a value.
   */
  public long total;
  public long limit;
  /**
   * session and handler start as null. Ids 20 and 18 replace them, and both accept null because
   * their casts are to reference types.
   */
  public Status2 session;
  public long offset;
  public long length;
  /**
   * Defaults to false until id 19 stores a value.
   */
  public boolean enabled;
  public long startTime;
  public long endTime;
  public ResultCode3 handler;
  public long index;

  /**
   * Stores the two references as given; every other field keeps its Java default until it is set
   * through dispatch or directly.
   */
  public SessionState2(ExportItem context, EventType config) {
    this.context = context;
    this.config = config;
  }

// Getters (ids 1-12) and setters (ids 13-22) selected by id; every access is logged.
private Object dispatchCase(int id, Object... args) {
  // The id is taken modulo a divisor built from a literal XORed with SeedGenerator.seedInt(), so
  // an id reaches its case only when that remainder equals it; for example, with a divisor above
  // 22, id 5 gives 5. A zero divisor throws ArithmeticException, and a negative id gives a
  // remainder of zero or below, which matches no case.
  switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 1: {
      // Each seed keeps only the low 16 bits of the generator value XORed with a literal, and is
      // combined with the position n below.
      short seed = (short)(MersenneTwister.nextSeedInt()^ 0x212f);
      short seed2 = (short)(MersenneTwister.nextSeedInt()^ 0x2d25);
      // The buffer is sized by the source text's length, one output code point per character read;
      // n counts the slots filled and bounds the String built from them.
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // Each character is mapped into CodeTable's code space, shifted by both seeds plus its
        // position, and mapped back, so equal characters at different positions give different
        // output.
        prefix[n] = ct.mapOut(seed + n + ct.mapIn(c) + seed2);
        n++;
      }
      String label = new String(prefix, 0, n);
      // The message is the label followed by the field's current value as decimal text.
      String msg = new StringBuilder(label).append(total).toString(); 
      short tagSeed = (short)(RandomSeeds.randomInt()^ 0x7a35);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // The tag loop subtracts tagSeed XOR the position rather than adding, and uses its own
        // seed, independent of the label's.
        obfuscated[i] = ct.mapOut(ct.mapIn(c) - (tagSeed ^ i));
        i++;
      }
      // AppLog.debug takes the computed tag first and the message second; every case keeps this
      // order.
      AppLog.debug(new String(obfuscated, 0, i),msg);
      // total is autoboxed to Long on return.
      return total;
    }
    case 2: {
      // Here the label comes from BackupUtils.decodeText with a RandomSeeds seed rather than an
      // inline loop; the message has the same shape.
      String msg = new StringBuilder(BackupUtils.decodeText("", (short)(RandomSeeds.randomInt()^ 0x801))).append(limit).toString(); 
      AppLog.debug(CodecUtils.decryptSimple("", (short)(RandomSeeds.randomInt()^ 0x7d04)),msg);
      return limit;
    }
    case 3: {
      String msg = new StringBuilder(BitStringUtils.unshiftString("", (short)(SeedGenerator.seedInt()^ 0xffffd48e), (short)(SeedGenerator.seedInt()^ 0xffffe76c))).append(length).toString(); 
      short seed = (short)(SeedGenerator2.nextRandomInt()^ 0xffffaa96);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // seed is added three times plus the position; with seed 2 at position 1, the code shifts
        // by 7.
        obfuscated[i] = ct.mapOut(seed + seed + seed + i + ct.mapIn(c));
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      return length;
    }
    case 4: {
      // Both seeds come from two successive SeedGenerator.seedInt() calls, each XORed with its own
      // literal.
      String msg = new StringBuilder(CryptoUtil.decodeWithKey("", (short)(SeedGenerator.seedInt()^ 0xffff9a53), (short)(SeedGenerator.seedInt()^ 0xffffe9ab))).append(index).toString(); 
      AppLog.debug(ReflectUtil.decodeKey("", (short)(SeedGenerator.seedInt()^ 0xffffb365)),msg);
      return index;
    }
    case 5: {
      String msg = new StringBuilder(StringDecoder.decodeWith("", (short)(PcgRandom.getSeedInt()^ 0x1e04))).append(offset).toString(); 
      AppLog.debug(TextCodec.decodeSingle("", (short)(KeyStream.getCachedInt()^ 0xffffdee9)),msg);
      return offset;
    }
    case 6: {
      short seed = (short)(MersenneTwister.nextSeedInt()^ 0x4152);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        prefix[n] = ct.mapOut(ct.mapIn(c) - (seed + seed + seed + n));
        n++;
      }
      String label = new String(prefix, 0, n);
      // config is appended through its toString, or as the text null if it was constructed with
      // null.
      String msg = new StringBuilder(label).append(config).toString(); 
      AppLog.debug(BackupUtils.decodeOffset("", (short)(KeyStream.getCachedInt()^ 0xffffbb55), (short)(KeyStream.getCachedInt()^ 0xffff93b6)),msg);
      return config;
    }
    case 7: {
      short seed = (short)(StateRegister.loadCachedHash()^ 0x7fdd);
      short seed2 = (short)(StateRegister.loadCachedHash()^ 0x5a3e);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // Precedence makes this (n * seed2) ^ seed, so at n = 0 the shift is just seed.
        prefix[n] = ct.mapOut((n * seed2 ^ seed) + ct.mapIn(c));
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(handler).toString(); 
      AppLog.debug(TextCodec.decodePair("", (short)(SeedGenerator2.nextRandomInt()^ 0xffffb0c5), (short)(SeedGenerator2.nextRandomInt()^ 0xffff8510)),msg);
      return handler;
    }
    case 8: {
      short seed = (short)(PcgRandom.getSeedInt()^ 0x7ac2);
      short seed2 = (short)(PcgRandom.getSeedInt()^ 0x77cc);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        int code = ct.mapIn(c);
        short[] masks = MaskTable.masks;
        // Precedence makes this masks[n % masks.length] ^ (seed + seed + n * seed2). The mask
        // index wraps with n, so text longer than MaskTable.masks reuses masks from the start.
        prefix[n] = ct.mapOut((masks[n % masks.length] ^ seed + seed + n * seed2) + code);
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(context).toString(); 
      short tagSeed = (short)(KeyStream.getCachedInt()^ 0xffffd02f);
      short tagSeed2 = (short)(KeyStream.getCachedInt()^ 0xffffd40f);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        int code = ct.mapIn(c);
        short[] masks = MaskTable.masks;
        // Read as code - (mask ^ (i * tagSeed2 + tagSeed)), the reverse direction of the label's
        // addition and with separate seeds.
        obfuscated[i] = ct.mapOut(code - (masks[i % masks.length] ^ i * tagSeed2 + tagSeed));
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      return context;
    }
    case 9: {
      short seed = (short)(PcgRandom.getSeedInt()^ 0x707);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // Subtracts seed twice plus the position; with seed 4 at position 1, the code drops by 9.
        prefix[n] = ct.mapOut(ct.mapIn(c) - (seed + seed + n));
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(enabled).toString(); 
      short tagSeed = (short)(StateRegister.loadCachedHash()^ 0x23fd);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        obfuscated[i] = ct.mapOut((tagSeed ^ i) + ct.mapIn(c));
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      // enabled is returned boxed as Boolean.
      return enabled;
    }
    case 10: {
      String msg = new StringBuilder(CodecUtils.decryptString("", (short)(SeedGenerator2.nextRandomInt()^ 0xffffa344), (short)(SeedGenerator2.nextRandomInt()^ 0xffff8d89))).append(session).toString(); 
      short seed = (short)(SplitMixRandom.nextInt()^ 0xffffde35);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // The shift is seed XOR position, so it does not grow steadily with i.
        obfuscated[i] = ct.mapOut(ct.mapIn(c) - (seed ^ i));
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      // A null session is logged as null text and returned as null, which looks the same as an
      // unmatched id.
      return session;
    }
    case 11: {
      short seed = (short)(SeedGenerator2.nextRandomInt()^ 0xffffa6d6);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        int code = ct.mapIn(c);
        short[] masks = MaskTable.masks;
        // Precedence gives masks[n % masks.length] ^ (seed + n).
        prefix[n] = ct.mapOut(code - (masks[n % masks.length] ^ seed + n));
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(endTime).toString(); 
      AppLog.debug(CodecUtils.decryptSimple("", (short)(KeyStream.getCachedInt()^ 0xffffd2e4)),msg);
      return endTime;
    }
    case 12: {
      short seed = (short)(SplitMixRandom.nextInt()^ 0xffffddbd);
      short seed2 = (short)(SplitMixRandom.nextInt()^ 0xffffdb54);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // Subtracts seed plus the position, then seed2; with seed 10, seed2 3 and n 2, the code
        // drops by 15.
        prefix[n] = ct.mapOut(ct.mapIn(c) - (seed + n) - seed2);
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(startTime).toString(); 
      AppLog.debug(ReflectUtil.decodeLabel("", (short)(PcgRandom.getSeedInt()^ 0x1289)),msg);
      return startTime;
    }
    case 13: {
      // The argument must be a Long. An Integer throws ClassCastException, null throws
      // NullPointerException on unboxing, and an empty args array throws
      // ArrayIndexOutOfBoundsException.
      long value=(Long)args[0];
      String msg = new StringBuilder(CryptoUtil.decodeWithKey("", (short)(KeyStream.getCachedInt()^ 0xffff980d), (short)(KeyStream.getCachedInt()^ 0xffffe257))).append(value).toString(); 
      AppLog.debug(ReflectUtil.decodeKey("", (short)(PcgRandom.getSeedInt()^ 0x930)),msg);
      // The message is built and logged before the assignment, so an exception while building the
      // tag or message leaves total unchanged.
      total = value;
      return null;
    }
    case 14: {
      long value=(Long)args[0];
      String msg = new StringBuilder(StringDecoder.decodeWith("", (short)(KeyStream.getCachedInt()^ 0xffffe4c4))).append(value).toString(); 
      AppLog.debug(TextCodec.decodeSingle("", (short)(SplitMixRandom.nextInt()^ 0xffffbdbf)),msg);
      limit = value;
      return null;
    }
    case 15: {
      long value=(Long)args[0];
      String msg = new StringBuilder(CodecUtils.decryptWithKey("", (short)(SeedGenerator2.nextRandomInt()^ 0xffffa2dc))).append(value).toString(); 
      short seed = (short)(PcgRandom.getSeedInt()^ 0x838);
      short seed2 = (short)(PcgRandom.getSeedInt()^ 0x5c8c);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        // The shift is seed + i - seed2, growing by one per position.
        obfuscated[i] = ct.mapOut(seed + i + ct.mapIn(c) - seed2);
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      length = value;
      return null;
    }
    case 16: {
      long value=(Long)args[0];
      short seed = (short)(MersenneTwister.nextSeedInt()^ 0x416c);
      short seed2 = (short)(MersenneTwister.nextSeedInt()^ 0x6137);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        prefix[n] = ct.mapOut((n * seed2 ^ seed) + ct.mapIn(c));
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(value).toString(); 
      AppLog.debug(TextCodec.decodePair("", (short)(StateRegister.loadCachedHash()^ 0x5ce0), (short)(StateRegister.loadCachedHash()^ 0x2bc7)),msg);
      index = value;
      return null;
    }
    case 17: {
      long value=(Long)args[0];
      String msg = new StringBuilder(CryptoUtil.decodePaired("", (short)(MersenneTwister.nextSeedInt()^ 0x78b0), (short)(MersenneTwister.nextSeedInt()^ 0x1a0c))).append(value).toString(); 
      AppLog.debug(StringDecoder.decodeShifted("", (short)(SeedGenerator.seedInt()^ 0xffffd960), (short)(SeedGenerator.seedInt()^ 0xffffe547)),msg);
      offset = value;
      return null;
    }
    case 18: {
      // A null status is accepted, logged as null text, and stored.
      ResultCode3 status=(ResultCode3)args[0];
      String msg = new StringBuilder(BitStringUtils.decodeString("", (short)(MersenneTwister.nextSeedInt()^ 0x737c))).append(status).toString(); 
      short seed = (short)(SeedGenerator.seedInt()^ 0xffff98c1);
      int[] obfuscated = new int["".length()];
      int i = 0;
      CharReader charReader = new CharReader("");
      while (charReader.hasMore()) {
        int c = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        obfuscated[i] = ct.mapOut((seed ^ i) + ct.mapIn(c));
        i++;
      }
      AppLog.debug(new String(obfuscated, 0, i),msg);
      // The field assignment comes last, after logging, as in every setter case.
      handler = status;
      return null;
    }
    case 19: {
      // Requires a Boolean; a null element throws NullPointerException when unboxed.
      boolean value=(Boolean)args[0];
      short seed = (short)(PcgRandom.getSeedInt()^ 0x7725);
      short seed2 = (short)(PcgRandom.getSeedInt()^ 0x635e);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        prefix[n] = ct.mapOut(seed + n + ct.mapIn(c) + seed2);
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(value).toString(); 
      AppLog.debug(CryptoUtil.decodeWith("", (short)(SplitMixRandom.nextInt()^ 0xffffecf8)),msg);
      enabled = value;
      return null;
    }
    case 20: {
      // Accepts null, since the cast is to a reference type.
      Status2 value=(Status2)args[0];
      short seed = (short)(SeedGenerator.seedInt()^ 0xffffd5c9);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        int code = ct.mapIn(c);
        short[] masks = MaskTable.masks;
        prefix[n] = ct.mapOut(code - (masks[n % masks.length] ^ seed + n));
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(value).toString(); 
      AppLog.debug(CodecUtils.decryptSimple("", (short)(SeedGenerator2.nextRandomInt()^ 0xffffa593)),msg);
      session = value;
      return null;
    }
    case 21: {
      long value=(Long)args[0];
      short seed = (short)(PcgRandom.getSeedInt()^ 0x7107);
      short seed2 = (short)(PcgRandom.getSeedInt()^ 0x1a43);
      int[] prefix = new int["".length()];
      int n = 0;
      CharReader prefixReader = new CharReader("");
      while (prefixReader.hasMore()) {
        int c = prefixReader.nextChar();
        CodeTable ct = CodeTable.forCode(c);
        prefix[n] = ct.mapOut(ct.mapIn(c) - (seed + n) - seed2);
        n++;
      }
      String label = new String(prefix, 0, n);
      String msg = new StringBuilder(label).append(value).toString(); 
      AppLog.debug(ReflectUtil.decodeLabel("", (short)(SeedGenerator.seedInt()^ 0xffffca4c)),msg);
      endTime = value;
      return null;
    }
    case 22: {
      long value=(Long)args[0];
      String msg = new StringBuilder(CryptoUtil.decodeWithKey("", (short)(RandomSeeds.randomInt()^ 0x350a), (short)(RandomSeeds.randomInt()^ 0x3e99))).append(value).toString(); 
      AppLog.debug(ReflectUtil.decodeKey("", (short)(SeedGenerator.seedInt()^ 0xffff84f7)),msg);
      startTime = value;
      return null;
    }
  }
  // Reached by any id whose remainder falls outside 1 to 22; no field changes and nothing is
  // logged.
  return null;
}
/**
 * Both tags are assigned exactly once, in the static initializer below, when the class is
 * initialized.
 */
public static final String tagPrefix;
public static final String tagName;
/**
 * Passes the varargs array through unchanged, so setter cases read the caller's first argument at
 * args[0].
 */
public Object dispatch(int id, Object... args) {
  return dispatchCase(id, args);
}
static {
      // mask is computed from literals only; it feeds the tagPrefix seed together with
      // RandomSeeds.randomInt().
      int mask = (0x4b2fee44 | 0x41c67748) & (~1261432388 | ~1103525704);
      tagPrefix = BitStringUtils.decodeString("", (short) (RandomSeeds.randomInt() ^ (~183084652 & mask | ~mask & 0xae9a66c)));
      int mixed = 0x6e5f0baf ^ 0x73f7efa0;
      // key is likewise fixed by literals and does not depend on any generator.
      int key = ~-497593043 & mixed | ~mixed & 0xe257552d;
      int seedValue = SeedGenerator.seedInt();
      // (~key & seedValue) | (~seedValue & key) is the bitwise XOR of key and seedValue, truncated
      // to 16 bits.
      short seed = (short) (~key & seedValue | ~seedValue & key);
      int[] fontIndexArray = new int["".length()];
      CharReader charReader = new CharReader("");
      int idx = 0;
      while (charReader.hasMore()) {
        int ch = charReader.nextChar();
        CodeTable ct = CodeTable.forCode(ch);
        // (seed | idx) & (~seed | ~idx) equals seed ^ idx, so each character is shifted by the
        // seed XORed with its position.
        fontIndexArray[idx] = ct.mapOut(((seed | idx) & (~seed | ~idx)) + ct.mapIn(ch));
        // increments idx by one with bitwise add-and-carry
        int carry = 1;
        // Each pass moves the carry one bit left. For idx 3 it gives sum 2 carry 2, then sum 0
        // carry 4, then sum 4 carry 0, leaving idx at 4.
        while (carry != 0) {
          int sum = idx ^ carry;
          carry = (idx & carry) << 1;
          idx = sum;
        }
      }
      // idx, the count of characters produced, bounds the string.
      tagName = new String(fontIndexArray, 0, idx);
}
}
