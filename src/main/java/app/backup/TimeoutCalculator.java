package app.backup;

public class TimeoutCalculator extends ObfStatics {
}
