/*
 * Generic one-way conversion from F to T, which may return null and may fail with IOException.
 */
package app.backup;

import java.io.IOException;

import javax.annotation.Nullable;

public interface Converter<F, T> {
  @Nullable T convert(F value) throws IOException;
}
