package app.backup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Checks of the device and the app's state that the screens ask before they go on: the user, the SD card, Wi-Fi
 * Direct, permissions, installed apps, the backup password.
 */
public final class AppCheck {
    private AppCheck() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 17:
                return hasPermission((Context) args[0], (String) args[1]);
            case 19:
                return NotificationManagerCompat.from((Context) args[0]).areNotificationsEnabled();
            case 42:
                return (InputFilter) (source, start, end, dest, dstart, dend) -> {
                    StringBuilder kept = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        if (c > ' ' && c < 0x7f) {
                            kept.append(c);
                        }
                    }
                    return kept.length() == end - start ? null : kept;
                };
            case 50:
                return AnalyticsApplication.getInstance().getTrackingUserId();
            case 58: {
                StorageVolume volume = findExternalVolume((Context) args[0]);
                return volume == null || volume.getDirectory() == null ? null : volume.getDirectory().getPath();
            }
            case 74:
                return !TextUtils.isEmpty((String) PrefsHelper.dispatch(5, args[0]));
            case 76: {
                ApplicationInfo info = ((Context) args[0]).getApplicationInfo();
                return Build.VERSION.SDK_INT >= 30 && info.targetSdkVersion >= 30;
            }
            case 78:
                return ((Context) args[0]).getSystemService(UserManager.class).isSystemUser();
            case 81:
                return ((Context) args[0]).getSystemService(ActivityManager.class).getLockTaskModeState()
                        != ActivityManager.LOCK_TASK_MODE_NONE;
            case 82:
                return ((Context) args[0]).getResources().getConfiguration().smallestScreenWidthDp >= 600;
            case 84: {
                StorageVolume volume = findExternalVolume(AnalyticsApplication.getInstance());
                return volume != null && Environment.MEDIA_MOUNTED.equals(volume.getState());
            }
            case 85:
                return ((Context) args[0]).getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
            default:
                return null;
        }
    }

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invoke2(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object callStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object check(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object execute(int code, Object... args) {
        return dispatch(code, args);
    }

    /** A launch hook of the obfuscator's: nothing to do before a start. */
    public static void beforeStart() {
    }

    /** True when the device runs the given Android API level or a later one. */
    public static boolean isItemEnabled(int sdkLevel) {
        return Build.VERSION.SDK_INT >= sdkLevel;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, Collection<String> permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageEnabled(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isEnabled(Context context, String packageName) {
        return isPackageInstalled(context, packageName) && isPackageEnabled(context, packageName);
    }

    /**
     * The partner apps whose data the backups read (CalendarConfig.dependencyApps), each with whether it is installed.
     * Which of them a mode needs is not told by the code, so every mode gets all of them.
     */
    public static Map<Object, Boolean> getFlagMap(BackupMode mode) {
        Context context = AnalyticsApplication.getInstance();
        Map<Object, Boolean> installed = new LinkedHashMap<>();
        for (Collection<String> packages : CalendarConfig.dependencyApps.values()) {
            for (String packageName : packages) {
                installed.put(packageName, isPackageInstalled(context, packageName));
            }
        }
        return installed;
    }

    public static boolean isEnabled(Object packageName) {
        return isPackageEnabled(AnalyticsApplication.getInstance(), (String) packageName);
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** The removable storage volume (the SD card), or null when the device has none. */
    public static StorageVolume findExternalVolume(Context context) {
        for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
            if (volume.isRemovable()) {
                return volume;
            }
        }
        return null;
    }

    /** Bytes free under the given path, 0 without one. */
    public static long getLong(String path) {
        return path == null ? 0 : new StatFs(path).getAvailableBytes();
    }

    /** The kinds of an item in order, as its worker has them: an item without kinds has the one kind EventType.DEFAULT. */
    public static ArrayList<EventType> listEntries(ExportItem item, BackupMode mode) {
        ArrayList<EventType> kinds = new ArrayList<>();
        if (ItemRegistry.itemsByKey.containsKey(item)) {
            kinds.addAll(ItemRegistry.getEntries(item));
        }
        if (kinds.isEmpty()) {
            kinds.add(EventType.DEFAULT);
        }
        return kinds;
    }

    /** The value that goes with each analytics event: the app's version. */
    public static String getConfigValue() {
        return AnalyticsApplication.getInstance().getAppVersionName();
    }
}
