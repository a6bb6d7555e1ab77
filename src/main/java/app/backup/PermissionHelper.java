package app.backup;

import android.content.Context;

import java.util.ArrayList;

/** The data permissions the account copy still lacks (the checks of the SD card and the runtime permissions are
 *  the first commit's backup.ContextHelper). */
public final class PermissionHelper {
    public final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /** Case 53: the data permissions (contacts, accounts, ...) the app still lacks. */
    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 53: {
                ArrayList<String> missing = new ArrayList<>();
                for (String permission : CalendarConfig.PERMISSIONS.get(CalendarFlags.GROUP_PRIMARY)) {
                    if (!AppCheck.hasPermission(context, permission)) {
                        missing.add(permission);
                    }
                }
                return missing.toArray(new String[0]);
            }
            default:
                return null;
        }
    }
}
