/*
 * Runs numbered operations for a dialog host that owns an ExportTask client. Each call to invoke
 * is reduced to a case number. The cases create and hold the client, record an ActionKind3 entry
 * through it, check whether a stored entry exists, or store an entry parsed from text when the
 * caller's handle matches the client's current one. Each handled case logs a trace on entry and a
 * fine message on exit, under a tag built at run time. Cases 6, 2 and 3 read client, which case 4
 * creates, and unmatched numbers go to the parent class.
 */
package app.backup;

public class ConnectionHandler extends AbstractDialogHost {
  /**
   * Assigned once, in the static block, from two seeds read at class load.
   */
  public static final String LABEL;
  /**
   * The task that cases 6, 2 and 3 operate on; case 4 replaces it with a fresh instance, and until
   * then it holds whatever was assigned to this public field.
   */
  public ExportTask client;

  // Each operation id is reduced to a case number and handled below.
  private Object dispatch(int methodId, Object... args) {
    // The divisor is SeedGenerator.seedInt() XOR a constant, so the case reached depends on that
    // seed as well as on methodId; Java's % keeps the sign of the dividend, so a negative methodId
    // gives a selector of zero or below.
    int selector = ((methodId) % (SeedGenerator.seedInt()^0x5404debf));
    Object result = null;
    switch(selector) {
      case 6:
      {
        ActionKind3 entry = ((ActionKind3) (args[0]));
        // This case returns the handler itself, so a caller can chain further invoke calls.
        result = this;
        // Both shift keys are a run-time hash XOR a constant, truncated to 16 bits.
        short entryKey = (short) (StateRegister.loadCachedHash() ^ 0xffff8cc7);
        short entryOffset = (short) (StateRegister.loadCachedHash() ^ 0xffffd40f);
        int[] entryCodes = new int["".length()];
        CodePointReader entryReader = new CodePointReader("");
        int entryLength = 0;
        // Builds the log prefix one code point at a time: each value is shifted by both keys plus
        // its position, then mapped back through the same CharTable that classified it.
        while (entryReader.hasMore()) {
          int codePoint = entryReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          entryCodes[entryLength] = table.fromValue(entryKey + entryLength + table.toValue(codePoint) + entryOffset);
          entryLength++;
        }
        String entryPrefix = new String(entryCodes, 0, entryLength);
        // StringBuilder.append(Object) goes through String.valueOf, so a null entry appears as
        // "null" rather than throwing.
        String message = new StringBuilder(entryPrefix).append(entry).toString();
        short tagKey = (short) (SeedGenerator.seedInt() ^ 0x4192);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
          int codePoint = tagReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          tagCodes[tagLength] = table.fromValue(table.toValue(codePoint) - (tagKey ^ tagLength));
          tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        // Passes the client and the entry to ExportTask's static accessor; the case still returns
        // this whatever that call answers.
        ActionKind3 previous = ((ActionKind3) (ExportTask.accessSettings(493048, client, entry)));
        short doneKey = (short) (KeyStream.getCachedInt() ^ 0x68a3);
        int[] doneCodes = new int["".length()];
        CodePointReader doneReader = new CodePointReader("");
        int doneLength = 0;
        while (doneReader.hasMore()) {
          int codePoint = doneReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          int value = table.toValue(codePoint);
          short[] keys = KeyTable.keys;
          // Operator precedence matters here: + binds tighter than ^, so doneKey + doneLength is
          // summed before the XOR, e.g. keys[1] = 5, doneKey = 2 at position 1 gives 5 ^ 3 = 6.
          doneCodes[doneLength] = table.fromValue(value - (keys[doneLength % keys.length] ^ doneKey + doneLength));
          doneLength++;
        }
        AppLog.fine(tag, new String(doneCodes, 0, doneLength));
        break;
      }
      case 3:
      {
        String tag = BitStringUtils.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0x40d1), (short) (KeyStream.getCachedInt() ^ 0x933));
        String text = CodecUtils.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0x1cce), (short) (SeedGenerator.seedInt() ^ 0x31d3));
        AppLog.trace(tag, text);
        // A null answer from the client ends the case with a null result and a notice; otherwise
        // the result is the parent's answer for 400935, and the cast throws ClassCastException if
        // that is not an AbstractLogger.
        if (((((ActionKind3) (ExportTask.accessSettings(276327, client)))) == null)) {
          short missingKey = (short) (KeyStream.getCachedInt() ^ 0x29ce);
          short missingStep = (short) (KeyStream.getCachedInt() ^ 0x2d8f);
          int[] missingCodes = new int["".length()];
          CodePointReader missingReader = new CodePointReader("");
          int missingLength = 0;
          while (missingReader.hasMore()) {
            int codePoint = missingReader.nextCodePoint();
            CharTable table = CharTable.of(codePoint);
            int value = table.toValue(codePoint);
            short[] keys = KeyTable.keys;
            // As above, the sum missingKey + missingKey + missingLength * missingStep is formed
            // before it is XORed with the table key.
            missingCodes[missingLength] = table.fromValue((keys[missingLength % keys.length] ^ missingKey + missingKey + missingLength * missingStep) + value);
            missingLength++;
          }
          AppLog.notice(tag, new String(missingCodes, 0, missingLength));
          result = null;
        } else {
          result = (AbstractLogger) super.invoke(400935);
        }
        // Reached on both branches, so the exit log appears whether or not an entry existed.
        AppLog.fine(tag, text);
        break;
      }
      case 2:
      {
        // Expects exactly a handle and a String in that order; other types fail the casts with
        // ClassCastException.
        final ActivityHandle handle = ((ActivityHandle) (args[0]));
        final String input = ((String) (args[1]));
        short messageKey = (short) (SplitMixRandom.nextInt() ^ 0x3891);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasMore()) {
          int codePoint = messageReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          messageCodes[messageLength] = table.fromValue(table.toValue(codePoint) - (messageKey + messageLength));
          messageLength++;
        }
        String messagePrefix = new String(messageCodes, 0, messageLength);
        String message = new StringBuilder(messagePrefix).append(input).toString();
        short tagKey = (short) (KeyStream.getCachedInt() ^ 0x57ee);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
          int codePoint = tagReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          tagCodes[tagLength] = table.fromValue(tagKey + tagKey + tagLength + table.toValue(codePoint));
          tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, message);
        ActivityHandle current = (ActivityHandle) client.invoke(173381);
        boolean stored = false;
        // Identity comparison, not equals: storing happens only when the caller holds the very
        // handle the client currently reports.
        if (handle == current) {
          try {
            // Resolves the text to an ActionKind3 and stores it; stored becomes true only if both
            // calls finish, because any Exception skips the assignment and is logged as a warning.
            final ActionKind3 previous = ((ActionKind3) (ExportTask.accessSettings(493048, client, ((ActionKind3) (ActionKind3.resolve(54184, input))))));
            stored = true;
          } catch (Exception e) {
            AppLog.warnWithThrowable(tag, CodecUtils.decodeSimple("", (short) (KeyStream.getCachedInt() ^ 0x53f9)), e);
          }
        } else {
          // A different handle leaves stored false and only logs a notice.
          AppLog.notice(tag, CryptoUtil.decodePlain("", (short) (SplitMixRandom.nextInt() ^ 0x739)));
        }
        short resultKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffff8203);
        short resultOffset = (short) (MersenneTwister.nextSeedInt() ^ 0xffff9ebf);
        int[] resultCodes = new int["".length()];
        CodePointReader resultReader = new CodePointReader("");
        int resultLength = 0;
        while (resultReader.hasMore()) {
          int codePoint = resultReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          resultCodes[resultLength] = table.fromValue(resultKey + resultLength + table.toValue(codePoint) - resultOffset);
          resultLength++;
        }
        String resultPrefix = new String(resultCodes, 0, resultLength);
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(stored).toString());
        // Boxed to Boolean, so callers of invoke receive true or false rather than null.
        result = stored;
        break;
      }
      case 4:
      {
        String text = CodeShifter.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0xffffcfd7), (short) (StateRegister.loadCachedHash() ^ 0xffffb3f0));
        short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffff9cec);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasMore()) {
          int codePoint = tagReader.nextCodePoint();
          CharTable table = CharTable.of(codePoint);
          tagCodes[tagLength] = table.fromValue(table.toValue(codePoint) - (tagKey + tagKey + tagLength));
          tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        AppLog.trace(tag, text);
        // Discards the previous client reference; later cases use only this new task.
        client = new ExportTask();
        String createdPrefix = StringUnmasker.decodeMasked("", (short) (RandomSeeds.randomInt() ^ 0xffffafb8));
        AppLog.fine(tag, new StringBuilder(createdPrefix).append(client).toString());
        result = client;
        break;
      }
      default:
      // Forwards the reduced selector, not the original methodId, together with the unchanged
      // arguments.
      result = super.invoke(selector, args);
        break;
    }
    return result;
  }


  @Override
  public Object invoke(final int meth,Object... v) {
    return dispatch(meth,v);
  }

  static {
    // Each mask line has the form ~a & b | ~b & c with a and c equal, which is b XOR c, and the
    // key expressions below XOR each seed with its mask in the same way before truncating to
    // short.
    int baseMask = 0x6e956843 ^ 0x3129d3fc;
    int firstMask = ~1606204991 & baseMask | ~baseMask & 0x5fbcbe3f;
    int secondBase = (0x673efe51 | 0x3d827386) & (~1732181585 | ~1031959430);
    int secondMask = ~1522305155 & secondBase | ~secondBase & 0x5abc8883;
    int firstSeed = PcgRandom.getSeedInt();
    int secondSeed = PcgRandom.getSeedInt();
    LABEL = StringDecoder.decodePair("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
        (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
  }

}
