/*
 * Serializable, mutable holder for one long that prints as its plain number.
 */
package app.backup;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
