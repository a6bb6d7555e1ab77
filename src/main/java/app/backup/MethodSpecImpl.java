package app.backup;

import java.util.List;

/**
 * The types that ReflectionFacade builds (Kotlin's TypeReference): classifier, arguments, the upper bound of a
 * platform type, and flags (1 nullable, 2 mutable collection, 4 Nothing).
 */
public class MethodSpecImpl implements MethodSpec {
    private final MethodInfo descriptor;
    private final List<ProxyHandler> parameters;
    private final MethodSpec source;
    private final int flags;

    public MethodSpecImpl(MethodInfo descriptor, List<ProxyHandler> parameters, boolean nullable) {
        this(descriptor, parameters, null, nullable ? 1 : 0);
    }

    public MethodSpecImpl(MethodInfo descriptor, List<ProxyHandler> parameters, MethodSpec source, int flags) {
        this.descriptor = descriptor;
        this.parameters = parameters;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public MethodInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public List<ProxyHandler> getParameters() {
        return parameters;
    }

    public MethodSpec getSource() {
        return source;
    }

    public int getFlags() {
        return flags;
    }
}
