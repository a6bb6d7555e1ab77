package app.backup;

import kotlin.reflect.KVariance;

/** A type argument with its variance (Kotlin's KTypeProjection): the arguments of a MethodSpec. */
public final class ProxyHandler {
    public final KVariance variance;
    public final MethodSpec type;

    public ProxyHandler(KVariance variance, MethodSpec type) {
        this.variance = variance;
        this.type = type;
    }
}
