package app.backup;

public enum ActionLookup {
    PRIMARY, SECONDARY, DIFFERENTIAL, COMBINED, ON, ACTIVE;

    public static final ActionLookup primary = PRIMARY;
    public static final ActionLookup secondary = SECONDARY;

    // case 1: the code an intent extra carries for this value
    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return ordinal();
            default:
                return null;
        }
    }
}
