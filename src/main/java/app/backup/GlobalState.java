/*
 * Holds two mutable static values shared across the process, with no synchronization.
 */
package app.backup;

public class GlobalState {
    public static int counter = 0;
    public static double scale = 0.0;
}
