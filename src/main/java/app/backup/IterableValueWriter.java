/*
 * Adapts a per-element ParameterHandler2 to iterable values by applying the delegate to each
 * element in iteration order.
 */
package app.backup;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableValueWriter extends ParameterHandler2 {
    public final ParameterHandler2 delegate;

    public IterableValueWriter(ParameterHandler2 delegate) {
        this.delegate = delegate;
    }

    public void writeIterable(RequestBuilder builder, @Nullable Iterable writeValues) throws IOException {
        // A null iterable adds nothing, while null elements are still passed to the delegate.
        if (writeValues == null) return;
        for (Object o : writeValues) {
            delegate.apply(builder, o);
        }
    }

    @Override public void apply(RequestBuilder builder, @Nullable Object private_value) throws IOException {
        // A value that is not an Iterable throws ClassCastException.
        writeIterable(builder, (Iterable) private_value);
    }
}
