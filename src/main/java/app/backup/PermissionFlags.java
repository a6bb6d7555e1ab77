package app.backup;

/** What the permission guidance found out, as bits of one int; FLAG_EXPORT_OK (no bit) means all is well. */
public enum PermissionFlags {
    FLAG_EXPORT_OK(0),
    FLAG_EXPORT_CANCELLED(1),
    FLAG_DENIED(2),
    FLAG_DENIED_FOREVER(4),
    FLAG_NOT_GRANTED(8),
    FLAG_SETTINGS_PENDING(16);

    public final int value;

    PermissionFlags(int value) {
        this.value = value;
    }
}
