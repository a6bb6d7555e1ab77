/*
 * Holds one immutable summary of a backup run: an owning event type, byte and file totals, a
 * completion flag and an export state. The constructor sets all five instance fields once, and
 * they cannot change afterwards. The single public entry point, invoke, forwards to a
 * selector-driven dispatcher. That dispatcher picks one field, writes a debug log line that pairs
 * a label with the field's value, and returns the value, boxed for the primitives. The static
 * prefix string is built once when the class is initialised, before any instance exists.
 */
package app.backup;

public class BackupRecord2
{
  /**
   * Computed once in the static initialiser below and final, so it cannot be reassigned
   * afterwards.
   */
  public static final String prefix;
  public final EventType owner;
  public final long byteCount;
  public final long fileCount;
  public final boolean complete;
  public final ExportState status;
  
  /**
   * Derives a key from RandomSeeds combined with the fixed mask. It then maps each code point of
   * the source text through its CharCodec, adding twice the key plus the character's position, so
   * equal characters at different positions come out differently.
   */
  static
  {
    int mask = ~2018598314 & 0x272019c | ~41025948 & 0x78515daa;
    int key = ~2049129544 & mask | ~mask & 0x7a233c48;
    short seed = (short)(RandomSeeds.randomInt() ^ key);
    int[] codes = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int length = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      codes[length] = codec.fromValue(seed + seed + length + codec.toValue(ch));
      length++;
    }
    prefix = new String(codes, 0, length);
  }
  
  public BackupRecord2(EventType paramOwner, long paramByteCount, long paramFileCount, boolean paramComplete, ExportState paramStatus)
  {
    owner = paramOwner;
    byteCount = paramByteCount;
    fileCount = paramFileCount;
    complete = paramComplete;
    status = paramStatus;
  }
  
  /**
   * The selector is reduced modulo a value mixed from SeedGenerator, and only the remainder picks
   * the branch. Each branch builds a label, logs the label plus one field, and returns that field.
   * A remainder that matches no case logs nothing and returns null. args is never read.
   */
  private Object dispatchLog(int selector, Object... args)
  {
    switch (selector % (0x5404DEBF ^ SeedGenerator.seedInt()))
    {
    case 1: 
    {
      short key = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFB8CB);
      int[] codes = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int length = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        codes[length] = codec.fromValue(key + length + codec.toValue(ch));
        length++;
      }
      String label = new String(codes, 0, length);
      // The field is appended after the label, so a byteCount of 2048 shows up as the label
      // followed by the text 2048.
      String message = new StringBuilder(label).append(byteCount).toString();
      AppLog.debug(ReflectUtil.decodeOffset("", (short)(KeyStream.getCachedInt() ^ 0xFFFFD7C3)), message);
      // Boxed so that every branch can return through the common Object result.
      return Long.valueOf(byteCount);
    }
    case 2: 
    {
      String label = CryptoUtil2.decodeWithKeys("", (short)(StateRegister.loadCachedHash() ^ 0x5768), (short)(StateRegister.loadCachedHash() ^ 0xAB8));
      String message = new StringBuilder(label).append(owner).toString();
      AppLog.debug(BitStringUtils.shiftString("", (short)(PcgRandom.getSeedInt() ^ 0xFFFFA48F), (short)(PcgRandom.getSeedInt() ^ 0xFFFFE22A)), message);
      return owner;
    }
    case 3: 
    {
      String label = StringDecoder.decodeShifted("", (short)(KeyStream.getCachedInt() ^ 0xFFFFC107), (short)(KeyStream.getCachedInt() ^ 0xFFFFFFC0));
      String message = new StringBuilder(label).append(status).toString();
      short base = (short)(StateRegister.loadCachedHash() ^ 0x728D);
      short step = (short)(StateRegister.loadCachedHash() ^ 0x4258);
      int[] codes = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int length = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        int value = codec.toValue(ch);
        short[] pad = XorTable.values;
        // Here the per-character offset also mixes in XorTable entries chosen by position modulo
        // the table length, so a table shorter than the text repeats from its start.
        codes[length] = codec.fromValue((pad[length % pad.length] ^ base + base + length * step) + value);
        length++;
      }
      AppLog.debug(new String(codes, 0, length), message);
      return status;
    }
    case 4: 
    {
      short base = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFA05D);
      short step = (short)(SeedGenerator2.nextRandomInt() ^ 0xFFFFE174);
      int[] codes = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int length = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        int value = codec.toValue(ch);
        short[] pad = XorTable.values;
        // Unlike the other branches, this one subtracts the per-character offset instead of adding
        // it.
        codes[length] = codec.fromValue(value - (pad[length % pad.length] ^ length * step + base));
        length++;
      }
      String label = new String(codes, 0, length);
      String message = new StringBuilder(label).append(fileCount).toString();
      AppLog.debug(BitStringUtils.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xFFFFA103)), message);
      return Long.valueOf(fileCount);
    }
    case 5: 
    {
      short key = (short)(SeedGenerator.seedInt() ^ 0xFFFFE015);
      int[] codes = new int["".length()];
      TextCursor cursor = new TextCursor("");
      int length = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        codes[length] = codec.fromValue((key ^ length) + codec.toValue(ch));
        length++;
      }
      String label = new String(codes, 0, length);
      String message = new StringBuilder(label).append(complete).toString();
      AppLog.debug(ReflectUtil.decodeText("", (short)(RandomSeeds.randomInt() ^ 0x4DFF), (short)(RandomSeeds.randomInt() ^ 0x3244)), message);
      return Boolean.valueOf(complete);
    }
    default: 
      return null;
    }
  }
  
  /**
   * Passes selector and args straight through, so callers must use selectors whose remainder the
   * dispatcher handles.
   */
  public Object invoke(int selector, Object... args)
  {
    return dispatchLog(selector, args);
  }
}
