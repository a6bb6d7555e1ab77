package app.backup;

/** A property without receiver (Kotlin's KProperty0): ReflectedMemberBase and what ReflectionFacade.adaptMember makes of it. */
public interface ProxyAdapter extends ReflectedProperty {
    Object get();

    Object getReflectedTarget();

    PropertyGetter getGetter();

    Object invoke();
}
