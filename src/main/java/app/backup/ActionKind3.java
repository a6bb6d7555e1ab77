package app.backup;

public enum ActionKind3 {
    PRIMARY, SECONDARY, TERTIARY, DEFAULT;

    public static Object resolve(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return valueOf((String) args[0]);
            case 5:
                // the kind a service name's prefix names
                for (ActionKind3 kind : values()) {
                    if (kind.name().startsWith(((String) args[0]).toUpperCase())) {
                        return kind;
                    }
                }
                return DEFAULT;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return name();
            default:
                return null;
        }
    }
}
