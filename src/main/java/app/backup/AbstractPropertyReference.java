/*
 * Provides an abstract property reference that forwards getSetter, getGetter and set to the
 * reflected member, which getReflected obtains through computeReflected; the two-argument invoke
 * routes to get.
 */
package app.backup;

public abstract class AbstractPropertyReference extends PropertyReference2 implements PropertyAccessor {
    public AbstractPropertyReference() {
    }

    public AbstractPropertyReference(Class<?> owner, String name, String signature, int flags) {
        // Passes NO_RECEIVER to the base class, so no receiver object is bound when the reference
        // is built.
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public PropertySetter getSetter() {
        return ((PropertyAccessor) getReflected()).getSetter();
    }

    @Override
    public ReflectedMember computeReflected() {
        return ReflectionFacade.adaptAbstractReference(this);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return get(arg1, arg2);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyAccessor) getReflected()).getGetter();
    }

    @Override
    public Object set(Object arg1, Object arg2) {
        return ((PropertyAccessor) getReflected()).set(arg1, arg2);
    }
}
