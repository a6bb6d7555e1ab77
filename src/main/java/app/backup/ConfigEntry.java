package app.backup;

import android.content.Context;
import android.content.pm.PackageInfo;

/** One side's entry in the transfer handshake: its device name and its app's version code. */
public class ConfigEntry {

    public final String name;
    public final int version;

    public ConfigEntry(String name, int version) {
        this.name = name;
        this.version = version;
    }

    /** This app's version code, or -1 before the application has started. */
    public static long ownVersion() {
        Context context = AnalyticsApplication.instance;
        if (context == null) {
            return -1;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
