/*
 * Supplier that computes its delegate's value on first get and then returns the cached result. The
 * static of method wraps a supplier unless it is already a LazyProvider or LazyValue.
 */
package app.backup;

public final class LazyProvider<T> implements Supplier<T> {
  public static <P extends Supplier<T>, T> Supplier<T> of(P p) {
      return (Supplier<T>) dispatchStatic(254649, p);
  }

  /**
   * This sentinel separates "not computed yet" from a computed null. A delegate that returns null
   * has that null cached, and the delegate is not called again.
   */
  public static final Object UNINITIALIZED = new Object();
  /**
   * The delegate is set to null once its value is stored. A null delegate therefore means value
   * already holds the result.
   */
  public volatile Supplier<T> delegate;
  public volatile Object value = UNINITIALIZED;

  public LazyProvider(Supplier<T> delegate) {
    this.delegate = delegate;
  }

  private Object getInternal(int id, Object... args) {
    switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 1337: {
      Object temp = value;
      if (temp == UNINITIALIZED) {
        Supplier<T> supplier = delegate;
        if (supplier == null) {
          temp = value;
        } else {
          temp = supplier.get();
          // value is written before delegate is cleared. Because both fields are volatile, a
          // thread that sees delegate as null and rereads value gets the stored result, not the
          // sentinel.
          value = temp;
          delegate = null;
        }
      }
      return temp;
    }

    default:
      break;
    }
    return null;
  }

  public static Object dispatchStatic(int id, Object... args) {
    switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
    case 3: {
        Supplier original = (Supplier) args[0];
        // Suppliers that are already lazy are returned unchanged, so wrapping an existing
        // LazyProvider or LazyValue adds no second layer.
        return (original instanceof LazyProvider || original instanceof LazyValue)
                ? original
                  : new LazyProvider<>(Preconditions.requireNonNull(original));
    }

    default:
      break;
    }
    return null;
  }

  @Override
  public T get() {
      return (T) this.getInternal(369761);
  }

  public Object dispatch(int id, Object... args) {
      return getInternal(id, args);
  }

}
