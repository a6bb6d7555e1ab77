package app.backup;

/** A writable property with two receivers (Kotlin's KMutableProperty2): AbstractPropertyReference. */
public interface PropertyAccessor extends PropertyAccess {
    PropertySetter getSetter();

    void setValue(Object receiver, Object receiver2, Object value);
}
