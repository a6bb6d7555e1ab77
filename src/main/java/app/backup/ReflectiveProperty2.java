/*
 * Property accessor whose get and set delegate to the getter and setter supplied by
 * MutablePropertyAccessor, built for an owner class, name and signature, with or without a
 * receiver.
 */
package app.backup;

public class ReflectiveProperty2 extends MutablePropertyAccessor {
    public ReflectiveProperty2(Class<?> owner, String name, String signature, int flags)
    {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveProperty2(Object receiver, Class<?> owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * spec must be a ReflectionTarget or the cast throws ClassCastException; flags become 0 for a
     * FieldAccessorSpec and 1 for anything else.
     */
    public ReflectiveProperty2(AccessorSpec spec, String name, String signature)
    {
        super(NO_RECEIVER, ((ReflectionTarget)spec).getJavaClass(), name, signature,
                spec instanceof FieldAccessorSpec ? 0 : 1);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    @Override
    public void set(Object value) {
        getSetter().call(value);
    }
}
