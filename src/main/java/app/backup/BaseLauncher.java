package app.backup;

/**
 * One state of the partner service's request flow ({@link IntentDispatcher}): the flow hands each event to its current
 * state. An event that the state does not take is answered here: a cancel finds no request of its kind (2), a new
 * request finds the flow busy (1), a late timeout or answer is dropped.
 */
public abstract class BaseLauncher {
    public final IntentDispatcher host;

    public BaseLauncher(IntentDispatcher host, Object marker) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
            case 2:
                return 2;
            case 3:
            case 4:
            case 6:
            case 8:
                return 1;
            case 7:
                return getClass().getSimpleName();
            default:
                return null;
        }
    }
}
