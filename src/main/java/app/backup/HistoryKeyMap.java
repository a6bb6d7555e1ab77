package app.backup;

/** The key a data kind's result has in the saved transfer log: its name, which FileKind reads back. */
public final class HistoryKeyMap {
    private HistoryKeyMap() {
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6: {
                FileKind kind = (FileKind) args[0];
                return kind == null ? null : kind.name();
            }
            default:
                return null;
        }
    }
}
