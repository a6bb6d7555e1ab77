package app.backup;

/** A property read through two receivers (Kotlin's KProperty2): ReflectiveProperty and what ReflectionFacade.adaptProperty makes of it. */
public interface PropertyAccess extends ReflectedProperty {
    Object get(Object receiver, Object receiver2);

    PropertyGetter getGetter();

    Object set(Object receiver, Object value);

    Object invoke(Object receiver, Object receiver2);
}
