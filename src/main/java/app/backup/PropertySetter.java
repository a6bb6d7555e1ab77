package app.backup;

/** The setter of a reflected property (Kotlin's KMutableProperty.Setter): called with the receivers and the new value. */
public interface PropertySetter {
    Object call(Object... args);
}
