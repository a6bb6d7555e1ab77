/*
 * Response body that reports a fixed media type and length but never yields content. source always
 * throws IllegalStateException, with a message built by shifting code points.
 */
package app.backup;

import javax.annotation.Nullable;

public final class SourceResponseBody extends ResponseBody {
  /**
   * May be null, and contentType then returns null.
   */
  @Nullable public final MediaType mediaType;
  /**
   * Reported as given, with no check against any content.
   */
  public final long byteLength;

  public SourceResponseBody(@Nullable MediaType mediaType, long byteLength) {
    this.mediaType = mediaType;
    this.byteLength = byteLength;
  }

  @Override public MediaType contentType() {
    return mediaType;
  }

  @Override public long contentLength() {
    return byteLength;
  }

  @Override public BufferedSource source() {
    short key = (short) (ShiftKey.value() ^ 0xffffe151);
    short shift = (short) (ShiftKey.value() ^ 0xfffff878);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      CharCodec codec = CharCodec.of(ch);
      // Each code point is raised by key, shift and its position, so the shift grows by one at
      // each index.
      codes[length] = codec.write(key + length + codec.read(ch) + shift);
      length++;
    }
    String message = new String(codes, 0, length);
    throw new IllegalStateException(message);
  }
}
