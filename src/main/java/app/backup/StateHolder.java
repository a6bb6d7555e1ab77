package app.backup;

/**
 * State of one export item: its worker ({@link #primaryRef}), the counts of each of its kinds (one
 * {@link SessionState3} per kind, which the subclass hands out through case 9) and the item's own flags.
 */
public abstract class StateHolder {
    public Object sourceRef;
    public AbstractTransferWorker primaryRef;
    public Object connectionState;
    public Object importStatus;
    public long resumeTime;
    public boolean succeeded;
    public boolean running = true;

    /** The kind's store; an item without kinds has its one store under null (its worker's DEFAULT kind). */
    private SessionState3 storeOf(Object kind) {
        return (SessionState3) invoke(9, kind == EventType.DEFAULT ? null : kind);
    }

    // Per-kind reads (cases 10-17) and writes (34-42) of the kind's store; cases 6, 7, 9, 19-25, 28-31 and 36 are
    // the subclass's.
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 8:
                return sourceRef;
            case 10:
                return storeOf(args[0]).invoke(1);
            case 11:
                return storeOf(args[0]).invoke(3);
            case 12:
                return storeOf(args[0]).invoke(2);
            case 13:
                return storeOf(args[0]).invoke(7);
            case 14:
                return storeOf(args[0]).invoke(5);
            case 15:
                return storeOf(args[0]).invoke(10);
            case 16:
                return storeOf(args[0]).invoke(8);
            case 17:
                return storeOf(args[0]).invoke(9);
            case 32:
                connectionState = args[0];
                return null;
            case 33:
                resumeTime = (Long) args[0];
                return null;
            case 34:
                return storeOf(args[0]).invoke(15, args[1]);
            case 35:
                return storeOf(args[0]).invoke(21, args[1]);
            case 37:
                return storeOf(args[0]).invoke(12, args[1]);
            case 38:
                return storeOf(args[0]).invoke(14, args[1]);
            case 39:
                return storeOf(args[0]).invoke(13, args[1]);
            case 40:
                return storeOf(args[0]).invoke(16, args[1]);
            case 41:
                return storeOf(args[0]).invoke(20, args[1]);
            case 42:
                return storeOf(args[0]).invoke(22, args[1]);
            case 44:
                importStatus = args[0];
                return null;
            case 45:
                succeeded = (Boolean) args[0];
                return null;
            case 46:
                running = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
