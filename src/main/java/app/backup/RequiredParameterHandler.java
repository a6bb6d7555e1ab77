/*
 * Adds every header in a Headers parameter to a RequestBuilder; a null value is rejected with a
 * parameter error naming the method and the parameter's position.
 */
package app.backup;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public final class RequiredParameterHandler extends ParameterHandler2<Headers> {
    public final Method method;
    public final int parameterIndex;

    public RequiredParameterHandler(Method method, int parameterIndex) {
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable Headers headers) {
        // The error is thrown, so nothing is added to the builder for a null value.
        if (headers == null) {
            Object[] formatArgs = new Object[0];
            throw ParameterErrors.parameterError(method, parameterIndex,
                    StringDecoder.decodeSimple("", (short) (KeySchedule.value() ^ 0x7ec4)), formatArgs);
        }
        builder.addHeaders(headers);
    }
}
