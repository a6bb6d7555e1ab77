/*
 * Adds one named value to a request being built: the value is turned into a string by the
 * converter and added as a header under the fixed name, with the encoded flag passed along.
 */
package app.backup;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class QueryParam2<T> extends ParameterHandler2<T> {
  public final String name;
  public final Converter<T, String> converter;
  public final boolean encoded;

  public QueryParam2(String name, Converter<T, String> converter, boolean encoded) {
    // Decode the message reported when name is null
    short key1 = (short) (KeyStream.getCachedInt() ^ 0xffffb198);
    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffff9b48);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphCodec codec = GlyphCodec.of(codePoint);
      // Each output code point is its decoded value plus both keys and its index.
      chars[i] = codec.encode(key1 + i + codec.decode(codePoint) + key2);
      i++;
    }
    this.name = Objects.requireNonNull(name, new String(chars, 0, i));
    this.converter = converter;
    this.encoded = encoded;
  }

  @Override public void apply(RequestBuilder m, @Nullable T value) throws IOException {
    if (value == null) return;

    String headerValue = converter.convert(value);
    // A null from the converter skips the value just as a null input does, so nothing is added.
    if (headerValue == null) return;

    m.addHeader(name, headerValue, encoded);
  }
}
