package app.backup;

public class PropertyAccessor2 extends PropertyRef {

    public PropertyAccessor2(Object receiver, Class type, String name, String desc, int modifiers) {
        super(receiver, type, name, desc, modifiers);
    }

    public PropertyAccessor2(Class type, String name, String desc, int modifiers) {
        super(NO_RECEIVER, type, name, desc, modifiers);
    }

    @Override
    public Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        this.getSetter().call(receiver, value);
    }

    public PropertyAccessor2(AccessorSpec spec, String name, String desc) {
        super(NO_RECEIVER, ((ReflectionTarget)spec).getJavaClass(), name, desc, !(spec instanceof FieldAccessorSpec) ? 1 : 0);
    }
}
