/*
 * Holds one shared, mutable static double, ratio, starting at 0.0.
 */
package app.backup;

public class Defaults4 {

	public static double ratio = 0.0;

}
