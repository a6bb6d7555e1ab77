package app.backup;

import android.os.Build;

public class CommonUtil extends ObfStatics {
    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static int getTrackingValue() {
        return SeedGenerator.seedInt();
    }
}
