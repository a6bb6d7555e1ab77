/*
 * A property reference whose get and setValue hand their arguments straight to the getter and
 * setter objects supplied by the superclass.
 */
package app.backup;

public class ReflectiveField extends AbstractPropertyReference {
    public ReflectiveField(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    public ReflectiveField(AccessorSpec accessorSpec, String str, String str2) {
        // The spec must also be a ReflectionTarget or the cast fails; the last argument is 0 for a
        // FieldAccessorSpec and 1 for any other spec.
        super(((ReflectionTarget) accessorSpec).getJavaClass(), str, str2, !(accessorSpec instanceof FieldAccessorSpec) ? 1 : 0);
    }

    @Override
    public Object get(Object obj, Object obj2) {
        return getGetter().call(obj, obj2);
    }

    @Override
    public void setValue(Object obj, Object obj2, Object obj3) {
        getSetter().call(obj, obj2, obj3);
    }
}
