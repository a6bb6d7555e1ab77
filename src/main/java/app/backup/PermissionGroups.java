package app.backup;

import android.Manifest;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The permissions Wi-Fi Direct pairing needs: nearby Wi-Fi devices on current Android versions, the location on older ones. */
public final class PermissionGroups {
    private PermissionGroups() {
    }

    public static final Map<PermissionType, List<String>> PERMISSIONS = new EnumMap<>(PermissionType.class);

    static {
        PERMISSIONS.put(PermissionType.CURRENT, Arrays.asList(Manifest.permission.NEARBY_WIFI_DEVICES));
        PERMISSIONS.put(PermissionType.LEGACY, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION));
    }
}
