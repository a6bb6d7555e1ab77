package app.backup;

/** A writable property without receiver (Kotlin's KMutableProperty0): MutablePropertyAccessor. */
public interface PropertyRouter extends ReflectedProperty {
    Object get();

    void set(Object value);

    PropertyGetter getGetter();

    PropertySetter getSetter();
}
