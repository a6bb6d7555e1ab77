/*
 * Applies an element writer to each element of an array value, in index order, through
 * java.lang.reflect.Array, so object and primitive arrays both work; a null value writes nothing.
 */
package app.backup;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public class ArrayValueWriter extends ParameterHandler2<Object> {
    public final ParameterHandler2 elementWriter;

    public ArrayValueWriter(ParameterHandler2 elementWriter) {
        this.elementWriter = elementWriter;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable Object value)
            throws IOException {
        if (value == null) return;
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            elementWriter.apply(builder, Array.get(value, i));
        }
    }
}
