package app.backup;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The availability policy of the data kinds and settings on this device, as the permission checks ask it; and the checks
 * each kind must pass (Storage runs them and keeps a result per check in a StatsTracker: 0 passed, 2 failed, 1 not run),
 * with the reason a failed check gives for leaving the kind out (StatusManager turns reasons into export stages).
 */
public class PolicyStore {
    /** The checks every kind runs, in order; a failed one ends the kind's checks. */
    public static final List<MediaEvent> CHECKS = Arrays.asList(MediaEvent.FEATURE_SUPPORTED, MediaEvent.PERMISSIONS_GRANTED,
            MediaEvent.PACKAGE_INSTALLED, MediaEvent.PACKAGE_VERSION, MediaEvent.PACKAGE_SUPPORTED, MediaEvent.KIND_ENABLED);

    public final Context context;

    public PolicyStore(Context context) {
        this.context = context;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                // whether the kind (or setting) is offered on this device
                return AppCheck.isSupported(args[0]);
            case 3: {
                // the reason the first failed check gives, null when the kind passed them all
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

    /** Runs every kind's checks. */
    public List<StatsTracker> getItems() {
        Map<FileKind, List<MediaEvent>> policy = new LinkedHashMap<>();
        for (FileKind kind : FileKind.values()) {
            policy.put(kind, CHECKS);
        }
        return new Storage(context).checkPermissions(policy);
    }
}
