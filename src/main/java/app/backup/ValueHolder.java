/*
 * Mutable serializable box for one value; toString prints the text null when value is null.
 */
package app.backup;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {

    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
