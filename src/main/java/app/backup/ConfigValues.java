/*
 * Holds one public, mutable static ratio that starts at 0.0 and any class can read or change.
 */
package app.backup;

public class ConfigValues {
    public static double ratio = 0.0;
}
