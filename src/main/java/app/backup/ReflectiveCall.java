package app.backup;

import kotlin.jvm.internal.FunctionBase;

/** A function reference (Kotlin's FunctionReference): a callable reference of a given arity. */
public class ReflectiveCall extends CallableReferenceBase implements CallSpec, FunctionBase {
    private final int arity;

    public ReflectiveCall(int arity) {
        this(arity, NO_RECEIVER, null, null, null, 0);
    }

    public ReflectiveCall(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected ReflectedMember computeReflected() {
        return ReflectionFacade.resolveMember(this);
    }
}
