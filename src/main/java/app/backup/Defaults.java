/*
 * Holds two mutable static fields, a number that starts at 0.0 and a text value, readable and
 * writable by any code.
 */
package app.backup;

public class Defaults {
    public static double numberValue = 0.0;
    public static String textValue = "";
}
