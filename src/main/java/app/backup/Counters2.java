/*
 * Holds one static counter, count, that starts at zero and is shared by all code in the process.
 */
package app.backup;

public class Counters2 {
    public static int count = 0;
}
