package app.backup;

/** A writable property with one receiver (Kotlin's KMutableProperty1): PropertyRef. */
public interface PropertyReflectable extends ReadableProperty {
    PropertySetter getSetter();

    void set(Object receiver, Object value);
}
