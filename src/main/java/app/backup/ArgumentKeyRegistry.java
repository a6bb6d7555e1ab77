package app.backup;

/** The argument keys of the acoustic connection dialog: the connection type and the peer's name. */
public final class ArgumentKeyRegistry {
    private ArgumentKeyRegistry() {
    }

    public static final BundleKey argKeyName = BundleKey.CONNECTION_VARIANT;
    public static final BundleKey argKeyValue = BundleKey.DEVICE_ADDRESS;
}
