package app.backup;

import android.Manifest;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The runtime permissions of each direct-transfer step on Android 12 and later (the acoustic pairing listens to the call state). */
public final class PermissionTable {
    private PermissionTable() {
    }

    public static final Map<PermissionGroup, List<String>> permissionsByGroup = new EnumMap<>(PermissionGroup.class);

    static {
        permissionsByGroup.put(PermissionGroup.TRANSFER, Arrays.asList(Manifest.permission.READ_PHONE_STATE));
    }
}
