/*
 * Serializable mutable holder for one short, printed as its decimal value.
 */
package app.backup;

import java.io.Serializable;

public final class ShortHolder implements Serializable {
    public short s;

    @Override
    public String toString() {
        return String.valueOf(s);
    }
}
