/*
 * Adds a non-null value to a request as a query entry after turning it into a String with the
 * supplied converter, passing the encoded flag through.
 */
package app.backup;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Converted value writer.
 */
public final class ConvertedValueWriter<T> extends ParameterHandler2<T> {
  public final Converter<T, String> converter;
  public final boolean encoded;

  public ConvertedValueWriter(Converter<T, String> converter, boolean encoded) {
    this.converter = converter;
    this.encoded = encoded;
  }

  @Override
  public void apply(RequestBuilder builder, @Nullable T value) throws IOException {
    if (value == null) {
      return; // Skip null values.
    }

    // The converted string is the first argument and the second is null.
    builder.addQuery(converter.convert(value), null, encoded);
  }
}
