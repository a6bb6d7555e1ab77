/*
 * A property reference whose invoke calls get on the receiver. Delegate, getter and setter lookups
 * go to the reflected object, which is produced by ReflectionFacade.adaptPropertyRef. That
 * reflected object must implement PropertyReflectable, or these lookups throw a
 * ClassCastException.
 */
package app.backup;

public abstract class PropertyRef extends PropertyReference2 implements PropertyReflectable {

    public PropertyRef() {
        super();
    }

    public PropertyRef(Object receiver) {
        super(receiver);
    }

    public PropertyRef(Object receiver, Class receiverClass,
        String propertyName, String signature, int modifiers) {
        super(receiver, receiverClass, propertyName, signature,  modifiers);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReflectedMember computeReflected() {
        return ReflectionFacade.adaptPropertyRef(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((PropertyReflectable) getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyReflectable) getReflected()).getGetter();
    }

    @Override
    public PropertySetter getSetter() {
        return ((PropertyReflectable) getReflected()).getSetter();
    }
}
