/*
 * Writes one method parameter's value into a RequestBuilder as its relative URL. The Method and
 * parameter index are kept only to name that parameter in the error raised for a null value.
 */
package app.backup;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class MethodParamWriter extends ParameterHandler2<Object> {
    public final Method method;
    public final int paramIndex;

    public MethodParamWriter(Method method, int paramIndex) {
        this.method = method;
        this.paramIndex = paramIndex;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable Object input) {
        // A null value throws the error from ParameterErrors, built with an empty argument array,
        // before the builder is touched. Any other object is passed to setRelativeUrl unchanged.
        if (input == null) {
            Method method = this.method;
            int idx = this.paramIndex;
            Object[] args = new Object[0];
            throw ParameterErrors.parameterError(method, idx,
                    ProxyHelper.peel("", (short) (PcgRandom.getSeedInt() ^ 0xffffe14e)), args);
        }
        builder.setRelativeUrl(input);
    }
}
