package app.backup;

import javax.annotation.Nullable;

/** Passes each value to the builder together with the given class. */
public final class ClassAdapter<T> extends ParameterHandler2<T> {
  public final Class<T> type;

  public ClassAdapter(Class<T> type) {
    this.type = type;
  }

  @Override public void apply(RequestBuilder builder, @Nullable T value) {
    builder.addTag(type, value);
  }
}
