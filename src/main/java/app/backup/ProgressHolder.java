/*
 * Process-wide mutable progress value shared through a static field that starts at 0.0.
 */
package app.backup;

public class ProgressHolder {
    public static double progress = 0.0;
}
