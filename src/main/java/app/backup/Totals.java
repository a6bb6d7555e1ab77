/*
 * Holds one mutable static running total, starting at 0.0, shared across the process.
 */
package app.backup;

public class Totals {
    public static double total = 0.0;
}
