package app.backup;

/** The label an analytics event gives a result code: its name, or its number. */
public final class ResultLookup {
    private ResultLookup() {
    }

    public static Object call(int code, Object... args) {
        ResultCode3 result = (ResultCode3) args[0];
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 7:
                return result.name();
            case 8:
                return String.valueOf(result.ordinal());
            default:
                return null;
        }
    }
}
