package app.backup;

/**
 * The analytics facade: screen views, taps, export results and user properties go to the application
 * (AnalyticsApplication), which hands them on only with the user's consent. (AnalyticsHelper, FirebasePerformanceWrapper,
 * TrackerSetup, ScreenLog and ScreenLogger in some callers are this class.)
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static Object dispatch(int code, Object... args) {
        AnalyticsApplication app = AnalyticsApplication.getInstance();
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5:
                return app.collectionFlag;
            case 8:
                app.tracker = new Tracker((String) args[0]);
                return null;
            case 10:
            case 11:
            case 16:
            case 18:
                app.logEvent((String) args[0], null);
                return null;
            case 12:
                app.logEvent((String) args[2], args[0]);
                return null;
            case 14:
                app.logEvent(((ButtonKind) args[0]).name(), args[1]);
                return null;
            case 15:
                app.logEvent(((ButtonKind) args[0]).name(), null);
                return null;
            case 17:
                app.logEvent(String.valueOf(args[1]), args[0]);
                return null;
            case 19:
                app.screenName = (String) args[0];
                app.logEvent(app.screenName, null);
                return null;
            case 20:
                app.logEvent((String) args[0], app.screenName);
                return null;
            case 21:
                AnalyticsApplication.storeEntryA((AttributionData) args[0]);
                return null;
            case 23:
                app.userProperties.putString((String) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object staticInvoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object log(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object logError(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object logEvent(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object record(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object send(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object track(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object enhance(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object run(int code, Object... args) {
        return dispatch(code, args);
    }

    public static void record(AttributionData entry) {
        dispatch(21, entry);
    }

    public static void record(String name) {
        dispatch(16, name);
    }

    public static void log(String name) {
        dispatch(16, name);
    }

    public static void logEvent(String name) {
        dispatch(16, name);
    }

    public static void logAction(ButtonKind kind, Object item) {
        dispatch(14, kind, item);
    }

    public static void send(ButtonKind kind, Object item) {
        dispatch(14, kind, item);
    }

    public static void track(ButtonKind kind, Object item) {
        dispatch(14, kind, item);
    }

    public static void setScreen(String screen) {
        dispatch(19, screen);
    }

    public static void logKey(String screen) {
        dispatch(19, screen);
    }

    public static void logScreen(String screen, Object detail, boolean first, boolean second, boolean third) {
        dispatch(19, screen);
    }
}
