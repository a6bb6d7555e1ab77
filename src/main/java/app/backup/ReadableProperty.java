package app.backup;

/** A property read through one receiver (Kotlin's KProperty1): ReflectiveMember and what ReflectionFacade.createProxy makes of it. */
public interface ReadableProperty extends ReflectedProperty {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    PropertyGetter getGetter();

    Object invoke(Object receiver);
}
