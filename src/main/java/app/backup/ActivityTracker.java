package app.backup;

/**
 * Presenter of the SIM check: ImportChangeController reports through it whether the SIM in service belongs to the
 * expected operator (SimStateChecker's answer on the main thread).
 */
public class ActivityTracker {
    public boolean operatorMatches;

    public static Object staticDispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 8: {
                ActivityTracker tracker = (ActivityTracker) args[0];
                tracker.operatorMatches = (Boolean) args[1];
                return tracker.operatorMatches;
            }
            default:
                return null;
        }
    }
}
