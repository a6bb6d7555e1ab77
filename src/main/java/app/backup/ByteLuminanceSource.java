/*
 * Wraps a row-major byte array of luminance values as a ZXing LuminanceSource. getMatrix, getRow
 * and isCropSupported all go through a private dispatch switch that picks a case by a numeric id;
 * crop copies a sub-rectangle into a new array and wraps it in a new source. The array is held by
 * reference, and each row y begins at index y * width. Two static labels are built once when the
 * class loads.
 */
package app.backup;

import com.google.zxing.LuminanceSource;

/**
 * バイト配列の輝度データを扱う LuminanceSource
 */
public final class ByteLuminanceSource extends LuminanceSource {

  /**
   * Assigned once in the static initializer from seed-derived keys.
   */
  public static final String FIRST_LABEL;
  public static final String SECOND_LABEL;
  /**
   * Row-major luminance bytes; the pixel (x, y) sits at y * getWidth() + x.
   */
  public final byte[] matrix;

  static {
    // The expression (a | b) & (~a | ~b) used below equals a ^ b, so each key is the seed XORed
    // with a mask.
    int firstMask = 0x71e257b1 ^ 0x71e239c5;
    int secondMask = (0x1c5abb2f | 0x1c5af80a) & (~475708207 | ~475723786);
    int firstSeed = OffsetSeed.value();
    int secondSeed = OffsetSeed.value();
    // The second key, ~m & s | ~s & m, is also the XOR of seed and mask, written another way.
    FIRST_LABEL = NameDecoder.decodePair("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
        (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    int thirdMask = (0x35c20f61 | 0xfa550e5) & (~901910369 | ~262492389) ^ 0xc598eade;
    int saltSeed = SaltSeed.value();
    SECOND_LABEL = TagDecoder.decodeSingle("",
        (short) ((saltSeed | thirdMask) & (~saltSeed | ~thirdMask)));
  }

  public ByteLuminanceSource(byte[] matrix, int width, int height) {
    // The superclass stores width and height, which getWidth and getHeight return later.
    super(width, height);
    // Builds the constructor's log labels with the same keyed per-character mapping used
    // elsewhere.
    short startKey = (short) (StepSeed.value() ^ 0x440c);
    int[] startCodes = new int["".length()];
    CharCursor startCursor = new CharCursor("");
    int startIndex = 0;
    while (startCursor.hasNext()) {
      int ch = startCursor.next();
      CharMapper mapper = CharMapper.forCodePoint(ch);
      int value = mapper.toValue(ch);
      short[] keys = KeyTable.keys;
      startCodes[startIndex] = mapper.fromValue(value - (keys[startIndex % keys.length] ^ startKey + startIndex));
      startIndex++;
    }
    final String xx = new String(startCodes, 0, startIndex);
    short endKey = (short) (CipherSeed.value() ^ 0xffff8888);
    int[] endCodes = new int[""
        .length()];
    CharCursor endCursor = new CharCursor("");
    int endIndex = 0;
    while (endCursor.hasNext()) {
      int ch = endCursor.next();
      CharMapper mapper = CharMapper.forCodePoint(ch);
      int value = mapper.toValue(ch);
      short[] keys = KeyTable.keys;
      endCodes[endIndex] = mapper.fromValue((keys[endIndex % keys.length] ^ endKey + endKey + endIndex) + value);
      endIndex++;
    }
    final String yy = new String(endCodes, 0, endIndex);
    AppLog.trace(xx , yy);
    // Stores the caller's array without copying it, so later writes to that array show through
    // this source.
    this.matrix = matrix;
    AppLog.fine(xx , yy);
  }

  /**
   * 処理番号に応じた処理を実行する
   */
  private Object dispatch(int id, Object... args) {
    Object result;
    // The case is picked by the id modulo a value derived from SeedGenerator, so which public id
    // reaches which case depends on that value.
    switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
      case 3: {
        // 輝度データ全体を返す
        short startKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffffaf5d);
        short startOffset = (short) (MersenneTwister.nextSeedInt() ^ 0xffffa23d);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startIndex = 0;
        while (startCursor.hasNext()) {
          int ch = startCursor.next();
          CharMapper mapper = CharMapper.forCodePoint(ch);
          startCodes[startIndex] = mapper.fromValue(mapper.toValue(ch) - (startKey + startIndex) - startOffset);
          startIndex++;
        }
        final String FLG = new String(startCodes, 0, startIndex);
        short endKey = (short) (CipherSeed.value() ^ 0xffff9dbe);
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endIndex = 0;
        while (endCursor.hasNext()) {
          int ch = endCursor.next();
          CharMapper mapper = CharMapper.forCodePoint(ch);
          endCodes[endIndex] = mapper.fromValue(endKey + endKey + endKey + endIndex + mapper.toValue(ch));
          endIndex++;
        }
        final String FLGEND = new String(endCodes, 0, endIndex);
        AppLog.trace(FLG, FLGEND);
        AppLog.fine(FLG, FLGEND);
        // Returns the internal array itself, not a copy.
        result = this.matrix;
        break;
      }
      case 4: {
        // 指定行の輝度データを返す
        int y = (Integer) args[0];
        byte[] row = (byte[]) args[1];
        result = row;
        final String FLG = TagDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0x1469), (short) (ShiftSeed.value() ^ 0x5253));
        short startKey = (short) (CipherSeed.value() ^ 0xffffb7e4);
        int[] startCodes = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startIndex = 0;
        while (startCursor.hasNext()) {
          int ch = startCursor.next();
          CharMapper mapper = CharMapper.forCodePoint(ch);
          startCodes[startIndex] = mapper.fromValue(mapper.toValue(ch) - (startKey + startIndex));
          startIndex++;
        }
        final String FLGEND = new String(startCodes, 0, startIndex);
        AppLog.trace(FLG, FLGEND);
        // Only rows with 0 <= y < height are served; any other y falls through to the exception
        // below.
        if (y >= 0 && y < getHeight()) {
          int width = getWidth();
          // The caller's buffer is reused when it is long enough; with width 640, a 320-byte row
          // gets a new 640-byte array, while a 1000-byte row has only its first 640 bytes
          // overwritten.
          if (result == null || row.length < width) {
            result = new byte[width];
          }
          // For example, with width 640 and y = 2, the copy starts at index 1280.
          int offset = y * width;
          System.arraycopy(this.matrix, offset, result, 0, width);
          AppLog.fine(FLG, FLGEND);
          break;
        }
        short errorEndKey = (short) (CipherSeed.value() ^ 0xffffb25c);
        int[] errorEndCodes = new int[""
            .length()];
        CharCursor errorEndCursor = new CharCursor("");
        int errorEndIndex = 0;
        while (errorEndCursor.hasNext()) {
          int ch = errorEndCursor.next();
          CharMapper mapper = CharMapper.forCodePoint(ch);
          errorEndCodes[errorEndIndex] = mapper.fromValue(errorEndKey + errorEndKey + errorEndIndex + mapper.toValue(ch));
          errorEndIndex++;
        }
        AppLog.fine(FLG, new String(errorEndCodes, 0, errorEndIndex));
        short messageKey = (short) (MersenneTwister.nextSeedInt() ^ 0xffff8405);
        int[] messageCodes = new int[""
            .length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
          int ch = messageCursor.next();
          CharMapper mapper = CharMapper.forCodePoint(ch);
          messageCodes[messageIndex] = mapper.fromValue(messageKey + messageIndex + mapper.toValue(ch));
          messageIndex++;
        }
        String message = new String(messageCodes, 0, messageIndex);
        // An out-of-range row throws IllegalArgumentException, with y appended to the message.
        throw new IllegalArgumentException(new StringBuilder(message).append(y).toString());
      }
      case 7: {
        // 切り出しに対応していることを返す
        final String FLG = NameDecoder.decodeSingle("", (short) (ShiftSeed.value() ^ 0x3418));
        final String FLGEND = CodeDecoder.decode("",
            (short) (OffsetSeed.value() ^ 0xcf0), (short) (OffsetSeed.value() ^ 0x1240));
        AppLog.trace(FLG, FLGEND);
        AppLog.fine(FLG, FLGEND);
        // Reports that cropping is supported, which matches the crop override below.
        result = true;
        break;
      }
      default:
        // Any other case gives null to the caller.
        return null;
    }
    return result;
  }

  /**
   * Lets other classes reach dispatch with their own ids and arguments.
   */
  public Object callDispatch(int id, Object... args) {
    return dispatch(id, args);
  }

  @Override
  public byte[] getMatrix() {
    return (byte[]) dispatch(373845);
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    return (byte[]) dispatch(411772, y, row);
  }

  @Override
  public boolean isCropSupported() {
    return (Boolean) dispatch(140875);
  }

  @Override
  public LuminanceSource crop(int left, int top, int width, int height) {
    // Nothing checks bounds here: a rectangle reaching past the source makes arraycopy throw
    // IndexOutOfBoundsException.
    byte[] cropped = new byte[width * height];
    for (int y = 0; y < height; y++) {
      // Source row top + y starts at (top + y) * getWidth() + left; with width 100, left 10 and
      // top 5, row 0 copies from index 510.
      System.arraycopy(this.matrix, (top + y) * getWidth() + left, cropped, y * width, width);
    }
    // The new source holds only the freshly copied bytes, so it shares no storage with this one.
    return new ByteLuminanceSource(cropped, width, height);
  }
}
