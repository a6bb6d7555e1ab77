/*
 * Serializable, mutable boolean holder whose text form is "true" or "false".
 */
package app.backup;

import java.io.Serializable;

public final class Flag implements Serializable {
    public boolean enabled;

    public String toString() {
        return String.valueOf(this.enabled);
    }
}
