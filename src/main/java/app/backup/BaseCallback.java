package app.backup;

/** A supplier of one value (what TypedCallback providers give). */
public interface BaseCallback<T> {
    T get();
}
