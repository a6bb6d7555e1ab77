/*
 * ReflectiveMember subclass whose get returns the result of calling the getter from getGetter() on
 * the given object. Three constructors forward to the superclass with NO_RECEIVER or an explicit
 * receiver, and they differ in where owner and modifiers come from.
 */
package app.backup;

public class ReflectiveGetter extends ReflectiveMember {
    public ReflectiveGetter(Class owner, String name, String returnTypeName, int modifiers) {
        super(NO_RECEIVER, owner, name, returnTypeName, modifiers);
    }

    public ReflectiveGetter(Object receiver, Class owner, String name, String returnTypeName, int modifiers) {
        super(receiver, owner, name, returnTypeName, modifiers);
    }

    public ReflectiveGetter(AccessorSpec accessorSpec, String name, String returnTypeName){
        // Modifiers are 0 when the spec is a FieldAccessorSpec and 1 otherwise. The spec must also
        // be a ReflectionTarget, or the cast throws ClassCastException.
        super(NO_RECEIVER, ((ReflectionTarget) accessorSpec).getJavaClass(), name, returnTypeName, !(accessorSpec instanceof FieldAccessorSpec ) ? 1 : 0 );
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }

}
