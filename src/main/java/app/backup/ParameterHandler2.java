package app.backup;

import java.io.IOException;

import javax.annotation.Nullable;

public abstract class ParameterHandler2<T> {
    public abstract void apply(RequestBuilder requestBuilder, @Nullable T value) throws IOException;

    public final ParameterHandler2<Object> array() {
        return new ArrayValueWriter(this);
    }

    public final ParameterHandler2<Iterable<T>> iterable() {
        return new IterableValueWriter(this);
    }
}
