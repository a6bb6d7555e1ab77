/*
 * Holds two mutable static fields, scale and title, shared across the whole process.
 */
package app.backup;

public class DefaultValues2 {

	public static double scale = 0.0;
	public static String title = "";
}
