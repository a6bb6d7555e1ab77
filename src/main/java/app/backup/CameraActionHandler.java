package app.backup;

/** Hands the data sessions' progress and end back to their connection manager as its status messages. */
public class CameraActionHandler implements Invocable {

    public final ConnectionManager manager;

    public CameraActionHandler(ConnectionManager manager, AccessMarker marker) {
        this.manager = manager;
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                // bytes moved so far
                ConnectionManager.access(4, manager, 3, args[0]);
                return null;
            case 2:
                // all data moved
                ConnectionManager.access(4, manager, 8, null);
                return null;
            case 3:
                // the data stream broke
                ConnectionManager.access(4, manager, 7, Outcome3.CONNECTION_ERROR);
                return null;
            default:
                return null;
        }
    }
}
