package app.backup;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.CalendarContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's fixed configuration: the items it backs up and their steps, the runtime permissions each group of
 * checks needs, the partner apps items depend on, calendar URIs, storage paths, and what BackupStateManager finds
 * out about the device (kind, label, account mode, items the device does not support).
 */
public final class CalendarConfig {
    private CalendarConfig() {
    }

    /** The items the app backs up (ItemRegistry's list; the callers name it by each use). */
    public static final ArrayList<ExportItem> allItems = ItemRegistry.items;
    public static final ArrayList<ExportItem> accountList = allItems;
    public static final ArrayList<ExportItem> calendarList = allItems;
    public static final List<ExportItem> enabledItems = allItems;
    /** The steps (sub-items) of each item, for the tabs and for the export. */
    public static final HashMap<ExportItem, ArrayList<EventType>> eventsByAccount = new CategoryListMap();
    public static final HashMap<ExportItem, ArrayList<EventType>> itemTypeMap = new TypeListMap();
    /** Items the device does not support (BackupStateManager sets them). */
    public static ExportItem[] excludedItems;

    private static final List<String> DATA = Arrays.asList(Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS);
    private static final List<String> STORAGE = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);
    private static final List<String> PHONE = Arrays.asList(Manifest.permission.READ_PHONE_STATE);
    private static final List<String> LOCATION = Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION);
    private static final List<String> AUDIO = Arrays.asList(Manifest.permission.RECORD_AUDIO);
    private static final List<String> NEARBY = Arrays.asList(Manifest.permission.BLUETOOTH_CONNECT);

    /** The permissions of each group the permission guidance asks for. */
    public static final Map<CalendarFlags, List<String>> PERMISSIONS = new EnumMap<>(CalendarFlags.class);
    /** The permissions of each group the checks before a backup or transfer ask for. */
    public static final Map<FlagKeys, List<String>> permissionsByGroup = new EnumMap<>(FlagKeys.class);

    static {
        PERMISSIONS.put(CalendarFlags.GROUP_PRIMARY, new ArrayList<>(DATA));
        PERMISSIONS.put(CalendarFlags.GROUP_SECONDARY, new ArrayList<>(STORAGE));
        PERMISSIONS.put(CalendarFlags.GROUP_TERTIARY, new ArrayList<>(PHONE));
        PERMISSIONS.put(CalendarFlags.GROUP_OPTIONAL, new ArrayList<>(AUDIO));
        PERMISSIONS.put(CalendarFlags.GROUP_EXTRA, new ArrayList<>(NEARBY));
        PERMISSIONS.put(CalendarFlags.GROUP_ALT, new ArrayList<>(LOCATION));
        permissionsByGroup.put(FlagKeys.BASIC, new ArrayList<>(DATA));
        permissionsByGroup.put(FlagKeys.STORAGE, new ArrayList<>(STORAGE));
        permissionsByGroup.put(FlagKeys.MANAGE_STORAGE, Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        permissionsByGroup.put(FlagKeys.MANAGE_STORAGE_EXTRA, Arrays.asList(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        permissionsByGroup.put(FlagKeys.ADDITIONAL, new ArrayList<>(PHONE));
        permissionsByGroup.put(FlagKeys.IMAGES, Arrays.asList(Manifest.permission.CAMERA));
        permissionsByGroup.put(FlagKeys.VIDEO, new ArrayList<>(LOCATION));
        permissionsByGroup.put(FlagKeys.AUDIO, new ArrayList<>(AUDIO));
        permissionsByGroup.put(FlagKeys.SDK_31, new ArrayList<>(NEARBY));
        permissionsByGroup.put(FlagKeys.SDK_33, Arrays.asList(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.NEARBY_WIFI_DEVICES));
        permissionsByGroup.put(FlagKeys.groupKey, Arrays.asList(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR));
        permissionsByGroup.put(FlagKeys.transferGroup, new ArrayList<>(AUDIO));
    }

    /** The partner apps (package names) the items of each group depend on; none are named in this build. */
    public static final Map<DependencyKey, Collection<String>> dependencyApps = new EnumMap<>(DependencyKey.class);

    static {
        for (DependencyKey key : DependencyKey.values()) {
            dependencyApps.put(key, new ArrayList<>());
        }
    }

    /** The multimedia app's package name, "" when there is none. */
    public static final String multimediaPackage = "";
    /** The carrier the app is made for ("" for any). */
    public static final String defaultCarrier = "";

    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri instancesUri = CalendarContract.Instances.CONTENT_URI;

    /** The shared storage's root, and the prefix file paths under it start with. */
    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getPath();
    public static final String PATH_PREFIX = BASE_DIR + File.separator;

    public static final String deviceModel = Build.MODEL;
    /** What BackupStateManager finds out about the device. */
    public static String deviceKind = "";
    public static String deviceLabel = "";
    public static BuildMode mode = BuildMode.RELEASE;
    public static int savedSetting;
}
