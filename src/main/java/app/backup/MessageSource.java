package app.backup;

/** The two ways the backup password is kept (PrefsHelper case 4: 0 or 1); case 1 names the way. */
public enum MessageSource {
    DEFAULT, ALTERNATE;

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                return name();
            default:
                return null;
        }
    }
}
