package app.backup;

/** The label an analytics event gives a result code (case 6). */
public final class CodeLookup {
    private CodeLookup() {
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6:
                return ((Codes) args[0]).name();
            default:
                return null;
        }
    }
}
