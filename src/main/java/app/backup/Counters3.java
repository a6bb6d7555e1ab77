/*
 * Two public mutable static fields, an int and a double, shared across the process.
 */
package app.backup;

public class Counters3 {
    public static int sequence;
    public static double scale;
}
