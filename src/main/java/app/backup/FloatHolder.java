/*
 * Mutable, serializable box for a single float; its string form is that of the float.
 */
package app.backup;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
	public float value;

	@Override
	public String toString() {
		return Float.toString(this.value);
	}
}
