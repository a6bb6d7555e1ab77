/*
 * Maps the ordinal of each Category constant to a fixed case number (PRIMARY to 1, SECONDARY to
 * 2), filled once when the class initialises, so a switch can branch on small ints.
 */
package app.backup;

/**
 * Category の switch 用対応表。
 */
public class CategorySwitchMap {
	/**
	 * Sized to Category.values().length; any ordinal not assigned below stays 0.
	 */
	public static final int[] $SwitchMap$app$backup$Category = new int[Category.values().length];

	static {
		// Each assignment is guarded on its own, so a NoSuchFieldError for one constant leaves its
		// slot 0 without stopping the other.
		try {
			$SwitchMap$app$backup$Category[Category.PRIMARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$backup$Category[Category.SECONDARY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
