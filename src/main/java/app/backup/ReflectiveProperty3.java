package app.backup;

public class ReflectiveProperty3 extends ReflectiveProperty {
    public ReflectiveProperty3(Class owner, String name, String descriptor, int modifiers) {
        super(owner, name, descriptor, modifiers);
    }
    public ReflectiveProperty3(AccessorSpec caller, String varName, String descriptor) {
        super(((ReflectionTarget) caller).getJavaClass(), varName, descriptor, !(caller instanceof FieldAccessorSpec) ? 1 : 0);
    }
    @Override
    public Object get(Object receiver, Object arg) {
        return getGetter().call(receiver, arg);
    }
}
