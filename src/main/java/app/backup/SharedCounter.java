/*
 * Holds one static mutable int counter that starts at zero and is shared by all code in the
 * process.
 */
package app.backup;

public class SharedCounter {
    public static int counter = 0;
}
