package app.backup;

/** A placeholder value in a {@link LazyValue}, not a result: its reentrancy check does not count it as a clash. */
public final class UnscopedMarker {
}
