package app.backup;

/** Keys of the pairing screens' arguments and saved state; each answers its key (its name) to dispatch. */
public enum BundleKey {
    CONNECTION_VARIANT, DEVICE_ADDRESS, ACOUSTIC_STATE;

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return name();
            default:
                return null;
        }
    }
}
