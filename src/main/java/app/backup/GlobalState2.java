/*
 * Holds one public static int, counter, which starts at zero and is shared by all code that reads
 * or writes it.
 */
package app.backup;

public class GlobalState2 {
    public static int counter = 0;
}
