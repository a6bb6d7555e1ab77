package app.backup;

/** A writable property reference without receiver (Kotlin's MutablePropertyReference0): ReflectiveProperty2's base. */
public abstract class MutablePropertyAccessor extends PropertyReference2 implements PropertyRouter {
    public MutablePropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedMember computeReflected() {
        return ReflectionFacade.adaptPropertyReference(this);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyRouter) getReflected()).getGetter();
    }

    @Override
    public PropertySetter getSetter() {
        return ((PropertyRouter) getReflected()).getSetter();
    }
}
