package app.backup;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

/** Whether the app holds what its backups need: access to the SD card and the runtime permissions. */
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

    public static Object dispatch(int code, Object... args) {
        Context context = (Context) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                // whether the data kind is offered (Storage's KIND_ENABLED check)
                return AppCheck.isSupported(args[1]);
            case 5:
                return granted(context, CalendarFlags.GROUP_PRIMARY, CalendarFlags.GROUP_ALT, CalendarFlags.GROUP_TERTIARY);
            case 6:
                if (Build.VERSION.SDK_INT >= 29) {
                    return !context.getContentResolver().getPersistedUriPermissions().isEmpty();
                }
                return AppCheck.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case 7:
                return granted(context, CalendarFlags.GROUP_PRIMARY, CalendarFlags.GROUP_SECONDARY, CalendarFlags.GROUP_TERTIARY)
                        && (!AppCheck.isItemEnabled(31) || granted(context, CalendarFlags.GROUP_EXTRA));
            default:
                return null;
        }
    }

    public static Object check(int code, Object... args) {
        return dispatch(code, args);
    }

    private static boolean granted(Context context, CalendarFlags... groups) {
        for (CalendarFlags group : groups) {
            if (!AppCheck.hasPermissions(context, CalendarConfig.PERMISSIONS.get(group))) {
                return false;
            }
        }
        return true;
    }
}
