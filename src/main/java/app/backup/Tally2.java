/*
 * Two shared static counters, count and ratio, that any code can read or write.
 */
package app.backup;

public class Tally2 {

	public static int count = 0;
	public static double ratio = 0.0;

}
