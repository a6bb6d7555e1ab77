/*
 * Maps each TransferMode ordinal to a fixed case number from 1 to 3. Ordinals left unset stay 0.
 */
package app.backup;

public class EnumSwitchMap3{
	public static final int[] convert = new int[TransferMode.values().length];
	static {
		// Each entry has its own guard, so a missing constant skips only that entry.
		try {
		    convert[TransferMode.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			convert[TransferMode.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			convert[TransferMode.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
