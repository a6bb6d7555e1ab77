/*
 * Holds two mutable static values, a text label and a ratio, readable and writable from anywhere
 * in the process.
 */
package app.backup;

public class ConfigText
{
    public static String label = "";
    public static double ratio = 0.0;
}
