package app.backup;

/** Keys of PermissionGroups: the nearby-device permissions of current Android versions and the legacy ones. */
public enum PermissionType {
    CURRENT,
    LEGACY
}
