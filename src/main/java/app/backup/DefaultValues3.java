package app.backup;

public class DefaultValues3 {
	public static double lastValue = 0.0;
}
