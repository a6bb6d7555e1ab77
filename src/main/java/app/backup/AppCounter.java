/*
 * Holds a single process-wide mutable integer counter that starts at zero and is shared through a
 * static field.
 */
package app.backup;

public class AppCounter {

    public static int counter = 0;
}
