/*
 * Holds two mutable static values, a ratio and label, with no behavior.
 */
package app.backup;

public class Settings2 {
    public static double ratio = 0d;
    public static String label = "";
}
