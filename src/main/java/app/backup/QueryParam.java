/*
 * Adds a named query value to a request as a form field, using the converter to turn the value
 * into a string.
 */
package app.backup;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class QueryParam<T> extends ParameterHandler2<T> {
  public final String name;
  public final Converter<T, String> converter;
  public final boolean encoded;

  public QueryParam(String name, Converter<T, String> valueConverter, boolean encoded) {
    // A null name fails here at construction rather than later when a request is built.
    this.name = Objects.requireNonNull(name,
        CodecUtils.decryptSimple("", (short) (MaskSource.maskInt() ^ 0x65dd)));
    this.converter = valueConverter;
    this.encoded = encoded;
  }

  @Override
  public void apply(RequestBuilder builder, @Nullable T value) throws IOException {
    // A null value, or a value the converter turns into null, adds no field, so optional
    // parameters are simply left out.
    if (value == null) return;

    String queryValue = converter.convert(value);
    if (queryValue == null) return;

    // The encoded flag is passed on unchanged and tells the builder whether the value is already
    // encoded.
    builder.addFormField(name, queryValue, encoded);
  }
}
