/*
 * A single static, mutable progress value shared process-wide, starting at zero.
 */
package app.backup;

public class ProgressHolder2 {

    public static double progress = 0.00;
}
