/*
 * Wraps another converter so that a null result from it becomes an empty Optional and any other
 * result a present one; IOExceptions from the delegate propagate unchanged.
 */
package app.backup;

import java.io.IOException;
import java.util.Optional;

public final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {
    public final Converter<ResponseBody, T> delegate;

    public OptionalConverter(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Optional<T> convert(ResponseBody body) throws IOException {
        return Optional.ofNullable(delegate.convert(body));
    }
}
