package app.backup;

public enum ChannelType {
    MAIN, PRIMARY, DEFAULT, LIST, DETAIL, CHECK, CONTROL, DEFERRED, IMMEDIATE, RELAYED;

    // case 5: the channel a service name's prefix names
    public static Object parse(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 5:
                for (ChannelType type : values()) {
                    if (type.name().startsWith(((String) args[0]).toUpperCase())) {
                        return type;
                    }
                }
                return DEFAULT;
            default:
                return null;
        }
    }
}
