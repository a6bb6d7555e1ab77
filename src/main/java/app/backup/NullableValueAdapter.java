/*
 * Shared stateless handler that adds a multipart part to a request and skips a null part without
 * error.
 */
package app.backup;

import javax.annotation.Nullable;

public final class NullableValueAdapter extends ParameterHandler2<Part> {
    public static final NullableValueAdapter INSTANCE = new NullableValueAdapter();

    @Override
    public void apply(RequestBuilder requestBuilder, @Nullable Part part) {
        if (part != null) {
            requestBuilder.addPart(part);
        }
    }
}
