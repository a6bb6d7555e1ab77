package app.backup;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Performance traces of the export and import screens: a trace runs from its start to its stop, attributes and
 * records of the backup files found go with it. A performance-monitoring service is not rebuilt here: the traces stay
 * in this class and in the log, and only while the user allows data collection.
 */
public final class PerfTracker {
    public static boolean collectionEnabled = true;
    public static final HashMap<String, Long> traces = new HashMap<>();
    public static final HashMap<String, Long> attributes = new HashMap<>();
    public static final List<List<Object>> records = new ArrayList<>();

    private PerfTracker() {
    }

    public static Object dispatchLog(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                traces.clear();
                return null;
            case 5:
                if (collectionEnabled) {
                    records.add(Arrays.asList(args));
                }
                return null;
            case 13:
            case 20: {
                Long start = traces.remove((String) args[0]);
                if (start != null) {
                    AppLog.debug((String) args[0], String.valueOf(SystemClock.elapsedRealtime() - start));
                }
                return null;
            }
            case 15:
                collectionEnabled = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    public static void getOrStartTrace(String name) {
        if (collectionEnabled && !traces.containsKey(name)) {
            traces.put(name, SystemClock.elapsedRealtime());
        }
    }

    public static void putAttribute(String name, long value, Object unused) {
        if (collectionEnabled) {
            attributes.put(name, value);
        }
    }
}
