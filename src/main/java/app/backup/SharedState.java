/*
 * On first use of the class, resets two holder values and the ratio to zero or empty.
 */
package app.backup;

public class SharedState {
	
	public static String lastError;
	public static float ratio;
	public static int retryCount;

	static {
		CounterHolder.value = 0;
		ratio = 0f;
		MessageHolder.text = "";
	}
}
