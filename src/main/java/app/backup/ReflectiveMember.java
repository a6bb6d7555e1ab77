package app.backup;

public abstract class ReflectiveMember extends PropertyReference2 implements ReadableProperty {
    public ReflectiveMember() {
        super();
    }

    public ReflectiveMember(Object con) {
        super(con);
    }

    public ReflectiveMember(Object con, Class<?> type, String str2, String str3, int d) {
        super(con, type, str2, str3, d);
    }

    @Override
    public ReflectedMember computeReflected() {
        return ReflectionFacade.createProxy(this);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((ReadableProperty)this.getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyGetter getGetter() {
        return ((ReadableProperty)this.getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }
}
