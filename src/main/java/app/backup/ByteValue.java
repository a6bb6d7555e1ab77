/*
 * Holds one mutable, serializable signed byte and prints it as a decimal number through toString.
 */
package app.backup;

import java.io.Serializable;

/**
 * 8bit値
 *
 */
@SuppressWarnings("serial")
public final class ByteValue implements Serializable {
	/** 値 */
	public byte value;
	@Override public String toString() {
		return String.valueOf(value);
	}
}
