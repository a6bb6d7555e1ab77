/*
 * Read-only view of a reflected member built on ReflectedMemberBase; get() returns whatever
 * getGetter() yields when called with no arguments. The constructors either bind a receiver or use
 * NO_RECEIVER.
 */
package app.backup;

public class ReflectiveProperty4 extends ReflectedMemberBase {
    public ReflectiveProperty4(Class cls, String str, String str2, int i) {
        super(ReflectedMemberBase.NO_RECEIVER, cls, str, str2, i);
    }

    public ReflectiveProperty4(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public ReflectiveProperty4(AccessorSpec accessorSpec, String str, String str2) {
        // The flag is 0 for a FieldAccessorSpec and 1 for any other spec; a spec that is not a
        // ReflectionTarget makes the cast throw.
        super(ReflectedMemberBase.NO_RECEIVER, ((ReflectionTarget) accessorSpec).getJavaClass(), str, str2, !(accessorSpec instanceof FieldAccessorSpec) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
