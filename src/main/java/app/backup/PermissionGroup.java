package app.backup;

/** Keys of PermissionTable: the permissions a direct transfer needs. */
public enum PermissionGroup {
    TRANSFER
}
