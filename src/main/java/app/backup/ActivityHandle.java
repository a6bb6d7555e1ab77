package app.backup;

public enum ActivityHandle {
    DEFAULT, DEFAULT_HANDLE, LABEL, analytics, AVAILABILITY, CONFIG, RECORDS, REPORT, CONTENT, STATE, ENTRIES, STATUS;

    // case 1: the number a message frame carries for this type
    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return ordinal();
            default:
                return null;
        }
    }
}
