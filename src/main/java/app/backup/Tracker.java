package app.backup;

/**
 * One analytics event under way: AnalyticsLogger starts it with a key, callers add a label, a value and a detail, and
 * AnalyticsApplication sends it. (RemoteConfig, RequestState, TrackerEntry and DataBundle in some callers are this class.)
 */
public class Tracker {
    public final String key;
    public String label;
    public Object value;
    public String detail;

    public Tracker(String key) {
        this.key = key;
    }

    public Object with(int code, Object arg) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                value = arg;
                break;
            case 5:
                label = (String) arg;
                break;
            case 6:
                detail = (String) arg;
                break;
            default:
                return null;
        }
        return this;
    }

    public Object handle(int code, Object arg) {
        return with(code, arg);
    }

    public Object invoke(int code, Object arg) {
        return with(code, arg);
    }

    public Object dispatch(int code, Object arg) {
        return with(code, arg);
    }

    @Override
    public String toString() {
        return key + '[' + label + ',' + value + ',' + detail + ']';
    }
}
