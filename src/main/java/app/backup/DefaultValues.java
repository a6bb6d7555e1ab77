/*
 * Holds two mutable static defaults: a tag string and a scale value.
 */
package app.backup;

public class DefaultValues {
    public static String tag = "";
    public static double scale = 0.0;
}
