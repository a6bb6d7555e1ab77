package app.backup;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Base of the callable references (Kotlin's CallableReference, as this copy of its reflection stubs names it):
 * the bound receiver, the owner class, name and signature, and the reflected member, worked out once by
 * computeReflected().
 */
public abstract class CallableReferenceBase implements ReflectedMember {
    public static final Object NO_RECEIVER = new Object();

    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private ReflectedMember reflected;

    public CallableReferenceBase() {
        this(NO_RECEIVER);
    }

    public CallableReferenceBase(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    protected abstract ReflectedMember computeReflected();

    public ReflectedMember compute() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }

    public ReflectedMember getReflected() {
        ReflectedMember result = compute();
        if (result == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return result;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public AccessorSpec getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? ReflectionFacade.findFieldByClass(owner) : ReflectionFacade.getClassInfo(owner);
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }
}
