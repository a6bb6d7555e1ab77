package app.backup;

/** A supplier of one value (what TypedCallback providers give): the Supplier the provider classes take and hand on. */
public interface BaseCallback<T> extends Supplier<T> {
}
