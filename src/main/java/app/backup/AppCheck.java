package app.backup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ixvano.android.sdcardbackup.R;

import java.io.File;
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
            case 7:
                return hasPermissions((Context) args[0], CalendarConfig.permissionsByGroup.get(FlagKeys.transferGroup));
            case 8:
                return hasTelephony((Context) args[0]);
            case 9:
                return displayPath((String) args[0]);
            case 10:
                return isEnabled((Context) args[0], (String) args[2]);
            case 11:
                return hasVersion((Context) args[0], (String) args[1], (Integer) args[2]);
            case 12:
                return isSupported(args[0]);
            case 13:
                return hasTelephony((Context) args[0]);
            case 14:
            case 17:
                return hasPermission((Context) args[0], (String) args[1]);
            case 16:
                return isPermissionAllowed((Context) args[0], (String) args[1]);
            case 19:
                return NotificationManagerCompat.from((Context) args[0]).areNotificationsEnabled();
            case 21:
                return isValid((String) args[0]);
            case 22:
                return ((Context) args[0]).getSystemService(KeyguardManager.class).isDeviceSecure();
            case 26:
                return getItemIcon((EventType) args[0]);
            case 27:
                return getItemLabel((Context) args[0], (EventType) args[1]);
            case 29:
                return buildStorageReport((Context) args[0], (Boolean) args[1], (Enum<?>) args[2]);
            case 30:
                return getAppIcon((ExportItem) args[0]);
            case 31:
            case 32:
                return getAppLabel((Context) args[0], (ExportItem) args[1]);
            case 33:
                return R.drawable.ic_icon_application_phone;
            case 34:
                return ((FileKind) args[1]).name();
            case 36:
                return valueOf(EventType.class, (String) args[0], null);
            case 37:
                return valueOf(ResultCode3.class, (String) args[0], ResultCode3.UNKNOWN);
            case 38:
                return lookupRecord((String) args[0]);
            case 39:
                return Formatter.formatFileSize((Context) args[0], (Long) args[1]);
            case 40:
                return formatSize((Context) args[0], (Long) args[1]);
            case 42:
                return new PatternInputFilter();
            case 48:
                return ((EventType) args[0]).name();
            case 49:
                return ((ExportItem) args[0]).name();
            case 50:
                return AnalyticsApplication.getInstance().getTrackingUserId();
            case 52:
                return formatDate((Long) args[0], (String) args[1]);
            case 56:
                return getCardFilesDirPath((Context) args[0]);
            case 58: {
                StorageVolume volume = findExternalVolume((Context) args[0]);
                return volume == null || volume.getDirectory() == null ? "" : volume.getDirectory().getPath();
            }
            case 61:
                return parentOf((EventType) args[0]);
            case 67:
                return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
            case 69:
                return getConfigValue();
            case 71:
                return resolve((Context) args[0], (Key2) args[1]);
            case 74:
                return !TextUtils.isEmpty((String) PrefsHelper.dispatch(5, args[0]));
            case 76: {
                ApplicationInfo info = ((Context) args[0]).getApplicationInfo();
                return Build.VERSION.SDK_INT >= 30 && info.targetSdkVersion >= 30;
            }
            case 77:
                return ((Context) args[0]).getSystemService(WifiManager.class).isWifiEnabled();
            case 79:
                return isNumberUpTo((String) args[0], (Long) args[1]);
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
            case 83:
                return AnalyticsApplication.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            case 85:
                return ((Context) args[0]).getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
            case 86:
                return ((Context) args[0]).getSystemService(LocationManager.class).isLocationEnabled();
            case 89:
                return startThread((Callback) args[0], (Activity) args[1], (Runnable) args[2]);
            case 90:
                ((Activity) args[0]).startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return null;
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

    /** The items the app backs up whose checks a mode runs: every item the device supports. */
    public static ArrayList<ExportItem> targetItems(BackupMode mode) {
        ArrayList<ExportItem> items = new ArrayList<>();
        for (ExportItem item : CalendarConfig.allItems) {
            if (isSupported(item)) {
                items.add(item);
            }
        }
        return items;
    }

    public static ArrayList<EventType> stepsOf(ExportItem item, BackupMode mode) {
        return listEntries(item, mode);
    }

    public static ArrayList<EventType> queryEntries(ExportItem item, BackupMode mode) {
        return listEntries(item, mode);
    }

    /** The steps of all items. */
    public static ArrayList<EventType> allSteps() {
        ArrayList<EventType> steps = new ArrayList<>();
        for (ExportItem item : CalendarConfig.allItems) {
            for (EventType step : stepsOf(item, null)) {
                if (!steps.contains(step)) {
                    steps.add(step);
                }
            }
        }
        return steps;
    }

    /** The item a step belongs to, or null. */
    public static ExportItem parentOf(EventType step) {
        for (ExportItem item : CalendarConfig.allItems) {
            if (stepsOf(item, null).contains(step)) {
                return item;
            }
        }
        return null;
    }

    /** False for an item the device does not support (CalendarConfig.excludedItems). */
    public static boolean isSupported(Object item) {
        if (CalendarConfig.excludedItems != null) {
            for (ExportItem excluded : CalendarConfig.excludedItems) {
                if (excluded.equals(item)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A setting's state: what was stored for it in the app's preferences, else {@link Mode2#ENABLED}. */
    public static Mode2 resolve(Context context, Key2 key) {
        String stored = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString(key.name(), null);
        return stored == null ? Mode2.ENABLED : Mode2.valueOf(stored);
    }

    /** True when the package is installed with at least the given version code. */
    public static boolean hasVersion(Context context, String packageName, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode() >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** False when the user turned the operation behind a granted permission off (app ops). */
    public static boolean isPermissionAllowed(Context context, String permission) {
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return true;
        }
        int mode = context.getSystemService(AppOpsManager.class)
                .unsafeCheckOpNoThrow(op, android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_FOREGROUND;
    }

    /** The phone's SIM state: READY when its carrier functions can be used. */
    public static AppStatus getStatus(Context context) {
        TelephonyManager manager = context.getSystemService(TelephonyManager.class);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY ? AppStatus.READY
                : AppStatus.NOT_READY;
    }

    /**
     * Asks the carrier's service (RemoteServiceClient) on a thread of its own for the state a function needs; the
     * callback hears the state it answers. When the service can't be bound, the fallback runs on the main thread.
     */
    public static Thread startThread(Callback callback, Activity activity, Runnable fallback) {
        RemoteServiceClient client = new RemoteServiceClient(activity);
        client.invoke(1144, callback);
        Thread thread = new Thread(new FallbackRunnable(client, fallback));
        thread.start();
        return thread;
    }

    /** The items of a mode: those the device supports. */
    public static ArrayList<ExportItem> filterCategories(BackupMode mode) {
        return targetItems(mode);
    }

    public static ArrayList<ExportItem> getAppList() {
        return targetItems(BackupMode.ALL);
    }

    public static ArrayList<EventType> getItemList() {
        return allSteps();
    }

    public static ArrayList<EventType> listFunctions(ExportItem item, BackupMode mode) {
        return listEntries(item, mode);
    }

    public static ExportItem toRecord(EventType step) {
        return parentOf(step);
    }

    /** The item a stored key names, ExportItem.NONE for none. */
    public static ExportItem lookupRecord(String key) {
        return valueOf(ExportItem.class, key, ExportItem.NONE);
    }

    private static <T extends Enum<T>> T valueOf(Class<T> type, String name, T fallback) {
        try {
            return name == null ? fallback : Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The label of an item on the screens. */
    public static String getAppLabel(Context context, ExportItem item) {
        switch (item) {
            case CONTACTS:
            case PHONEBOOK:
                return context.getString(R.string.disp_menu_exportpreference_phonebook);
            case MEDIA:
            case MULTIMEDIA:
                return context.getString(R.string.disp_menu_exportpreference_multimedia);
            case SCHEDULE_MEMO:
                return context.getString(R.string.disp_menu_exportpreference_schedulememo);
            case RCS:
                return context.getString(R.string.disp_menu_exportpreference_rcs);
            case SP:
            case SETTINGS:
                return context.getString(R.string.disp_menu_exportpreference_sp);
            case HISTORY:
                return context.getString(R.string.disp_menu_exportpreference_history);
            default:
                return item.name();
        }
    }

    public static String getAppName(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static String obtainAppName(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static String lookupValue(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static String resolvePath(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static String getPackageLabel(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static String getItemName(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    /** The label of a step (sub-item) on the screens. */
    public static String getItemLabel(Context context, EventType step) {
        return step.name();
    }

    public static String lookupEventValue(Context context, EventType step) {
        return getItemLabel(context, step);
    }

    public static String resolveLabel(Context context, EventType step) {
        return getItemLabel(context, step);
    }

    /** The label of a step's format in the export history. */
    public static int getRankOf(EventType step) {
        return R.string.export_history_format;
    }

    /** The icons of items and steps (one picture for all). */
    public static int getAppIcon(ExportItem item) {
        return R.drawable.ic_icon_application_phone;
    }

    public static int getCount(ExportItem item) {
        return getAppIcon(item);
    }

    public static int getCount(EventType step) {
        return getItemIcon(step);
    }

    public static String getItemName(Context context, EventType step) {
        return getItemLabel(context, step);
    }

    public static String resolveLabel(Context context, ExportItem item) {
        return getAppLabel(context, item);
    }

    public static int countFor(ExportItem item) {
        return getAppIcon(item);
    }

    public static int getItemIcon(EventType step) {
        return R.drawable.ic_icon_application_phone;
    }

    /** A size as number and unit ("1.5", "MB"). */
    public static String[] formatSize(Context context, long bytes) {
        String text = Formatter.formatShortFileSize(context, bytes);
        int space = text.lastIndexOf(' ');
        return space < 0 ? new String[]{text, ""} : new String[]{text.substring(0, space), text.substring(space + 1)};
    }

    public static String[] getStoragePaths(Context context, long bytes) {
        return formatSize(context, bytes);
    }

    /**
     * The error code shown for a failed backup or restore, in brackets or in the failure notification. The callers
     * don't tell how the app words a code (nor what the automatic flag changes), so it is the code's name.
     */
    public static String buildStorageReport(Context context, boolean automatic, Enum<?> code) {
        return code.name();
    }

    public static String getErrorCodeText(Context context, boolean automatic, Enum<?> code) {
        return buildStorageReport(context, automatic, code);
    }

    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getPath();
    }

    /** The app's own folder on the SD card, "" when there is none. */
    public static String getCardFilesDirPath(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                return dir.getPath();
            }
        }
        return "";
    }

    /** A path as the user reads it: under the shared storage's root without that root. */
    public static String displayPath(String path) {
        return path != null && path.startsWith(CalendarConfig.PATH_PREFIX) ? path.substring(CalendarConfig.PATH_PREFIX.length())
                : path;
    }

    /** True for a string of digits whose value is at most the limit (no limit when 0). */
    public static boolean isNumberUpTo(String text, long limit) {
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text) || text.length() > 18) {
            return false;
        }
        return limit <= 0 || Long.parseLong(text) <= limit;
    }

    /** The name of an installed app, "" when it is not installed. */
    public static String getInstalledAppName(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when the partner app is installed and enabled. */
    public static boolean checkFlag(Context context, String packageName) {
        return isEnabled(context, packageName);
    }

    public static boolean isAvailable(Context context, String packageName) {
        return isEnabled(context, packageName);
    }

    public static boolean isAllowed(Context context, String permission) {
        return hasPermission(context, permission);
    }

    private static TelephonyCallback telephonyCallback;

    public static TelephonyCallback getTelephonyCallback() {
        return telephonyCallback;
    }

    public static void setTelephonyCallback(TelephonyCallback callback) {
        telephonyCallback = callback;
    }

    /** True on a device with a phone (carrier) function. */
    public static boolean hasTelephony(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** True for the path of a folder that exists. */
    public static boolean isValid(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    /** Bytes free under the given path, 0 without one. */
    public static long getLong(String path) {
        return path == null || path.isEmpty() ? 0 : new StatFs(path).getAvailableBytes();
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
