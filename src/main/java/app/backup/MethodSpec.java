package app.backup;

import java.util.List;

/** A type (Kotlin's KType): its classifier and its type arguments. */
public interface MethodSpec {
    MethodInfo getDescriptor();

    List<ProxyHandler> getParameters();
}
