/*
 * An abstract property reference built with NO_RECEIVER that obtains its reflected form through
 * ReflectionFacade.adaptProperty. It forwards set and getGetter to that PropertyAccess, and invoke
 * simply calls get.
 */
package app.backup;

public abstract class ReflectiveProperty extends PropertyReference2 implements PropertyAccess {
    public ReflectiveProperty() {
    }

    public ReflectiveProperty(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object set(Object obj, Object obj2) {
        // The reflected object is cast to PropertyAccess, so it relies on computeReflected having
        // produced one.
        return ((PropertyAccess) getReflected()).set(obj, obj2);
    }

    @Override
    public PropertyAccess computeReflected() {
        return ReflectionFacade.adaptProperty(this);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return get(obj, obj2);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyAccess) getReflected()).getGetter();
    }
}
