package app.backup;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The availability policy of the data kinds on this phone: which checks each kind must pass (Storage runs them and keeps
 * a result per check in a StatsTracker: 0 passed, 2 failed, 1 not run), and the reason a failed check gives for leaving the
 * kind out or limiting it (StatusManager turns reasons into export stages).
 */
public class PolicyStore {

    /** The checks every kind runs, in order; a failed one ends the kind's checks. */
    public static final List<MediaEvent> CHECKS = Arrays.asList(MediaEvent.FEATURE_SUPPORTED, MediaEvent.PERMISSIONS_GRANTED,
            MediaEvent.PACKAGE_INSTALLED, MediaEvent.PACKAGE_VERSION, MediaEvent.PACKAGE_SUPPORTED, MediaEvent.KIND_ENABLED);

    public final Context context;

    public PolicyStore(Context context) {
        this.context = context;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                // whether a kind (named by an enum constant of the caller's) passes every check
                FileKind kind = FileKind.valueOf(((Enum<?>) args[0]).name());
                Map<FileKind, List<MediaEvent>> policy = new LinkedHashMap<>();
                policy.put(kind, CHECKS);
                return dispatch(3, new Storage(context).checkPermissions(policy).get(0)) == null;
            }
            case 3: {
                StatsTracker stats = (StatsTracker) args[0];
                for (MediaEvent check : CHECKS) {
                    if ((Integer) stats.invoke(2, check) == 2) {
                        switch (check) {
                            case FEATURE_SUPPORTED:
                                return MediaEvent.UNSUPPORTED;
                            case PERMISSIONS_GRANTED:
                                return MediaEvent.PERMISSION_DENIED;
                            case PACKAGE_INSTALLED:
                                return MediaEvent.UNAVAILABLE;
                            case PACKAGE_VERSION:
                                return MediaEvent.OUTDATED;
                            case PACKAGE_SUPPORTED:
                                return MediaEvent.INCOMPATIBLE;
                            default:
                                return MediaEvent.DISABLED;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    /** Runs every kind's checks. */
    public List<StatsTracker> getItems() {
        Map<FileKind, List<MediaEvent>> policy = new LinkedHashMap<>();
        for (FileKind kind : FileKind.values()) {
            policy.put(kind, CHECKS);
        }
        return new Storage(context).checkPermissions(policy);
    }
}
