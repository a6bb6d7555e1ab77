/*
 * ReflectiveCall subclass whose constructors pass their arguments straight through. Two of them
 * use NO_RECEIVER as the receiver.
 */
package app.backup;

public class ProxyCall extends ReflectiveCall {

    public ProxyCall(int kind, Class owner, String name, String retType, int reserved) {
        super(kind, NO_RECEIVER, owner, name, retType, reserved);
    }

    public ProxyCall(int kind, Object owner, Class proxy, String method, String desc, int flags) {
        super(kind, owner, proxy, method, desc, flags);
    }

    public ProxyCall(int kind, AccessorSpec accessor, String name, String desc) {
        // The class comes from the accessor, which must be a ReflectionTarget. The last argument
        // is 0 for a FieldAccessorSpec and 1 for any other accessor.
        super(kind, NO_RECEIVER,
              ((ReflectionTarget) accessor).getJavaClass(),
              name,
              desc,
              !(accessor instanceof FieldAccessorSpec) ? 1 : 0);
    }
}
