/*
 * Extends TaskEntry with six public state fields (three long timing values, a retry count and two
 * flags) and exposes them through the numeric dispatch in invoke. One group of cases returns a
 * field's value, another assigns a field from args[0], and any other index goes to the superclass.
 * Every branch builds its log text at run time by moving each code point of a string through
 * CharMapper with a key that changes by position, then writes a trace line and a fine line to
 * AppLog under the same tag. The static initializer fills the two configuration strings once, when
 * the class is loaded, and the constructor logs one line after TaskEntry is set up.
 */
package app.backup;

public class ExtendedMessage extends TaskEntry {

  /**
   * Filled once in the static block from BitStringUtils.decodeString, using a key that mixes a
   * MersenneTwister seed with a fixed mask.
   */
  public static final String configName;
  /**
   * Assembled code point by code point in the static block, with a shift taken from SeedGenerator.
   */
  public static final String configValue;
  /**
   * Set by case 39 of invoke and returned by case 34; starts at zero.
   */
  public long firstTimestamp = 0L;
  /**
   * Set by case 40 and returned by case 35.
   */
  public long lastTimestamp = 0L;
  /**
   * Set by case 41 and returned by case 36.
   */
  public long elapsedMillis = 0L;
  /**
   * Set by case 43 from an Integer argument and returned by case 37.
   */
  public int maxRetries = 0;
  /**
   * Set by case 44 from a Boolean argument.
   */
  public boolean enabled2 = false;
  /**
   * Set by case 42 and returned by case 38.
   */
  public boolean debugMode = false;

  static {
    // Built from constants only, so mask is the same on every load; the run-time seed is mixed in
    // on the next lines.
    int mask = ~-825327166 & 0x31313975 | ~825309557 & 0xcece81c2;
    int seed = MersenneTwister.nextSeedInt();
    // (seed | mask) & (~seed | ~mask) keeps the bits set in exactly one operand, which is seed ^
    // mask; the short cast keeps only the low 16 bits as the key.
    configName = BitStringUtils.decodeString("", (short) ((seed | mask) & (~seed | ~mask)));
    // The same identity as above, so mix is the XOR of the two constants.
    int mix = (0x1e281667 | 0xe181e9e) & (~505943655 | ~236461726);
    // Another XOR, of mix with a constant, so key is fixed across runs and the run-time part
    // enters only through seedValue.
    int key = (mix | 0xefcfb405) & (~mix | ~-271600635);
    int seedValue = SeedGenerator.seedInt();
    // ~key & seedValue | ~seedValue & key is again XOR; the short cast truncates to 16 bits, and
    // the value is sign-extended when used in int arithmetic below.
    short shift = (short) (~key & seedValue | ~seedValue & key);
    // Sized by the source's char count, which is never less than its code point count, so the
    // array can't overflow; count tracks how many slots are filled.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      // The mapper is chosen per code point and converts it to an offset and back, so the
      // arithmetic below works on offsets.
      CharMapper mapper = CharMapper.forChar(ch);
      int offset = mapper.toOffset(ch);
      // The position is XORed into the shift, so equal characters at different positions get
      // different keys.
      int addend = shift ^ count;
      // adds offset to addend through xor and carry
      while (offset != 0) {
        // Example with addend 5 and offset 3: the sums run 6, 4, 0, 8 with carries 2, 4, 8, 0,
        // ending at 8 = 5 + 3; the loop stops once no carry is left, and overflow wraps like int
        // addition.
        int sum = addend ^ offset;
        offset = (addend & offset) << 1;
        addend = sum;
      }
      codePoints[count] = mapper.fromOffset(addend);
      count++;
    }
    // Only the first count entries are used, since the array can be longer than the number of code
    // points read.
    configValue = new String(codePoints, 0, count);
  }

  /**
   * TaskEntry is built first with kind; the log tag is then derived with a base and a shift, each
   * truncated to 16 bits from its own PcgRandom read.
   */
  public ExtendedMessage(FileKind kind) {
    super(kind);
    short base = (short) (PcgRandom.getSeedInt() ^ 0xfffff969);
    short shift = (short) (PcgRandom.getSeedInt() ^ 0xffffa634);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharMapper mapper = CharMapper.forChar(ch);
      // Each offset is moved by base + shift plus its index, so the key grows by one per position.
      codePoints[count] = mapper.fromOffset(base + count + mapper.toOffset(ch) + shift);
      count++;
    }
    String tag = new String(codePoints, 0, count);
    // The message comes from BackupUtils, keyed from the cached hash in StateRegister.
    String message = BackupUtils.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x334a));
    // The same tag and message go to both the trace and fine levels.
    AppLog.trace(tag, message);
    AppLog.fine(tag, message);
  }

  @Override
  public Object invoke(int n, Object... args) {
    // The divisor depends on SeedGenerator.seedInt(); Java's % keeps the sign of n, so a negative
    // n gives a remainder of zero or below and reaches the default branch, and a zero divisor
    // throws ArithmeticException.
    int index = n % (0x5404debf ^ SeedGenerator.seedInt());
    switch (index) {
      // Logs firstTimestamp and returns it boxed as a Long.
      case 34: {
        short key = (short) (RandomSeeds.randomInt() ^ 0x79bf);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          int offset = mapper.toOffset(ch);
          short[] table = XorKeys.table;
          // + binds tighter than ^, so this subtracts table[count % table.length] ^ (key + count);
          // the modulo cycles through XorKeys.table, so with a table of 4 entries position 5
          // reuses entry 1.
          codePoints[count] = mapper.fromOffset(offset - (table[count % table.length] ^ key + count));
          count++;
        }
        String message = new String(codePoints, 0, count);
        String testMessage =
            CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffeede));
        AppLog.trace(testMessage, message);
        // The fine line appends the field's current value to a decoded prefix by string
        // concatenation.
        AppLog.fine(testMessage, BitStringUtils.shiftString("",
                (short) (MersenneTwister.nextSeedInt() ^ 0xffff8f73),
                (short) (MersenneTwister.nextSeedInt() ^ 0xffff88a4)) +
            firstTimestamp);
        return firstTimestamp;
      }
      // Logs lastTimestamp and returns it.
      case 35: {
        String message =
            ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0x316f));
        String testMessage =
            BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x4ab6),
                (short) (SplitMixRandom.nextInt() ^ 0xe88));
        AppLog.trace(testMessage, message);
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0xfffff553);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int ch = reader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // Subtracts key + count, so the amount removed rises by one per position.
          codePoints[count] = mapper.fromOffset(mapper.toOffset(ch) - (key + count));
          count++;
        }
        String prefix = new String(codePoints, 0, count);
        AppLog.fine(testMessage, prefix + lastTimestamp);
        return lastTimestamp;
      }
      // Logs elapsedMillis and returns it.
      case 36: {
        String message =
            StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ 0xffffb541));
        short key = (short) (StateRegister.loadCachedHash() ^ 0x1e83);
        int[] tagPoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
          int ch = tagReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          tagPoints[tagCount] = mapper.fromOffset(key + tagCount + mapper.toOffset(ch));
          tagCount++;
        }
        String testMessage = new String(tagPoints, 0, tagCount);
        AppLog.trace(testMessage, message);
        short prefixKey = (short) (RandomSeeds.randomInt() ^ 0x56d);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          prefixPoints[prefixCount] =
              mapper.fromOffset(mapper.toOffset(ch) - (prefixKey + prefixKey + prefixKey + prefixCount));
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        AppLog.fine(testMessage, prefix + elapsedMillis);
        return elapsedMillis;
      }
      // Logs maxRetries and returns it boxed as an Integer.
      case 37: {
        String message =
            CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffc952),
                (short) (SeedGenerator.seedInt() ^ 0xffffd069));
        String testMessage =
            BitStringUtils.rotateString("", (short) (KeyStream.getCachedInt() ^ 0x3f0c),
                (short) (KeyStream.getCachedInt() ^ 0x1c00));
        AppLog.trace(testMessage, message);
        AppLog.fine(testMessage,
            CryptoUtil2.decodeWithKeys("", (short) (KeyStream.getCachedInt() ^ 0x47d1),
                (short) (KeyStream.getCachedInt() ^ 0x483e)) + maxRetries);
        return maxRetries;
      }
      // Logs debugMode and returns it boxed as a Boolean.
      case 38: {
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa260);
        short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbbd3);
        int[] messagePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
          int ch = messageReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          int offset = mapper.toOffset(ch);
          short[] table = XorKeys.table;
          messagePoints[messageCount] = mapper.fromOffset(
              (table[messageCount % table.length] ^ key + key + messageCount * step) + offset);
          messageCount++;
        }
        String message = new String(messagePoints, 0, messageCount);
        short tagKey = (short) (RandomSeeds.randomInt() ^ 0x3f87);
        short tagStep = (short) (RandomSeeds.randomInt() ^ 0x2bbd);
        int[] tagPoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
          int ch = tagReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          int offset = mapper.toOffset(ch);
          short[] table = XorKeys.table;
          tagPoints[tagCount] = mapper.fromOffset(
              offset - (table[tagCount % table.length] ^ tagCount * tagStep + tagKey));
          tagCount++;
        }
        String testMessage = new String(tagPoints, 0, tagCount);
        AppLog.trace(testMessage, message);
        AppLog.fine(testMessage,
            BitStringUtils.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0xffff9584)) + debugMode);
        return debugMode;
      }
      // Stores args[0] into firstTimestamp; args must hold at least one element boxed as a Long,
      // or the index, cast or unboxing throws before anything is logged or assigned.
      case 39: {
        long value = (Long) args[0];
        short key = (short) (RandomSeeds.randomInt() ^ 0x57d);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // (key ^ index) + offset: the position is XORed into the key before the addition.
          prefixPoints[prefixCount] = mapper.fromOffset((key ^ prefixCount) + mapper.toOffset(ch));
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        String testMessage = prefix + value;
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0xfffffc8b);
        short tagShift = (short) (SeedGenerator.seedInt() ^ 0xffffad1f);
        int[] tagPoints = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagCount = 0;
        while (tagReader.hasNext()) {
          int ch = tagReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          tagPoints[tagCount] = mapper.fromOffset(tagKey + tagCount + mapper.toOffset(ch) + tagShift);
          tagCount++;
        }
        String tag = new String(tagPoints, 0, tagCount);
        // The trace line records the incoming value before assignment, and the fine line after it
        // marks completion.
        AppLog.trace(tag, testMessage);
        // Assigned only after the trace call, so an exception from logging leaves the field
        // unchanged.
        firstTimestamp = value;
        short doneKey = (short) (PcgRandom.getSeedInt() ^ 0xffff82aa);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          donePoints[doneCount] = mapper.fromOffset(mapper.toOffset(ch) - (doneKey ^ doneCount));
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        // break leads to the shared return null, so setters hand nothing back to the caller.
        break;
      }
      // Stores args[0], which must be a Long, into lastTimestamp with the same log, assign, log
      // order.
      case 40: {
        long value = (Long) args[0];
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0xffffc510);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          int offset = mapper.toOffset(ch);
          short[] table = XorKeys.table;
          prefixPoints[prefixCount] =
              mapper.fromOffset(offset - (table[prefixCount % table.length] ^ key + prefixCount));
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        String testMessage = prefix + value;
        String tag = CodecUtils.decryptWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffff8241));
        AppLog.trace(tag, testMessage);
        lastTimestamp = value;
        short doneKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa5ee);
        short doneShift = (short) (PcgRandom.getSeedInt() ^ 0xffff9d5f);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // Both doneKey + index and doneShift are subtracted, a total shift of doneKey +
          // doneShift + index.
          donePoints[doneCount] = mapper.fromOffset(mapper.toOffset(ch) - (doneKey + doneCount) - doneShift);
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        break;
      }
      // Stores args[0], which must be a Long, into elapsedMillis; here the prefix and tag come
      // from library decoders rather than an inline loop.
      case 41: {
        long value = (Long) args[0];
        String testMessage =
            ReflectUtil.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x1e47)) + value;
        String tag = BackupUtils.decodeOffset("", (short) (SplitMixRandom.nextInt() ^ 0x328b),
            (short) (SplitMixRandom.nextInt() ^ 0x6438));
        AppLog.trace(tag, testMessage);
        elapsedMillis = value;
        short doneKey = (short) (SeedGenerator.seedInt() ^ 0xffffb183);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          donePoints[doneCount] = mapper.fromOffset(mapper.toOffset(ch) - (doneKey + doneCount));
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        break;
      }
      // Stores args[0], unboxed from Boolean, into debugMode.
      case 42: {
        boolean value = (Boolean) args[0];
        short key = (short) (SeedGenerator.seedInt() ^ 0xffffc8ae);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // Adds 2 * key + index to each offset.
          prefixPoints[prefixCount] = mapper.fromOffset(key + key + prefixCount + mapper.toOffset(ch));
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        String testMessage = prefix + value;
        String tag = CryptoUtil2.decodeWithKey("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9877));
        AppLog.trace(tag, testMessage);
        debugMode = value;
        short doneKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffffcbe4);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          donePoints[doneCount] =
              mapper.fromOffset(mapper.toOffset(ch) - (doneKey + doneKey + doneKey + doneCount));
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        break;
      }
      // Stores args[0] into maxRetries; it must be an Integer, since a boxed Long fails the cast.
      case 43: {
        int value = (Integer) args[0];
        short key = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd584);
        short shift = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffbfb0);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          prefixPoints[prefixCount] = mapper.fromOffset(key + prefixCount + mapper.toOffset(ch) - shift);
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        String testMessage = prefix + value;
        String tag = BitStringUtils.rotateString("", (short) (KeyStream.getCachedInt() ^ 0x121),
            (short) (KeyStream.getCachedInt() ^ 0x2364));
        AppLog.trace(tag, testMessage);
        maxRetries = value;
        short doneKey = (short) (StateRegister.loadCachedHash() ^ 0x1210);
        short doneStep = (short) (StateRegister.loadCachedHash() ^ 0x2225);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          // Precedence gives (index * doneStep) ^ doneKey; at index 0 the amount subtracted is
          // doneKey itself.
          donePoints[doneCount] = mapper.fromOffset(mapper.toOffset(ch) - (doneCount * doneStep ^ doneKey));
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        break;
      }
      // Stores args[0], unboxed from Boolean, into enabled2.
      case 44: {
        boolean value = (Boolean) args[0];
        short key = (short) (MersenneTwister.nextSeedInt() ^ 0xffffa990);
        short step = (short) (MersenneTwister.nextSeedInt() ^ 0xffffbf0d);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
          int ch = prefixReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          int offset = mapper.toOffset(ch);
          short[] table = XorKeys.table;
          prefixPoints[prefixCount] = mapper.fromOffset(
              (table[prefixCount % table.length] ^ key + key + prefixCount * step) + offset);
          prefixCount++;
        }
        String prefix = new String(prefixPoints, 0, prefixCount);
        String testMessage = prefix + value;
        String tag = StringDecoder.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xfffff86a),
            (short) (PcgRandom.getSeedInt() ^ 0xffffd5ae));
        AppLog.trace(tag, testMessage);
        enabled2 = value;
        short doneKey = (short) (SplitMixRandom.nextInt() ^ 0x45ec);
        int[] donePoints = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneCount = 0;
        while (doneReader.hasNext()) {
          int ch = doneReader.next();
          CharMapper mapper = CharMapper.forChar(ch);
          donePoints[doneCount] = mapper.fromOffset(mapper.toOffset(ch) - (doneKey + doneKey + doneCount));
          doneCount++;
        }
        AppLog.fine(tag, new String(donePoints, 0, doneCount));
        break;
      }
      default:
        // Passes the reduced index rather than the original n, so the superclass dispatches on the
        // remainder.
        return super.invoke(index, args);
    }
    // Reached only through the break of cases 39 to 44; the other cases return earlier.
    return null;
  }

}
