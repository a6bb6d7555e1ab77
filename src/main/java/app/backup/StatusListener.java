package app.backup;

import java.util.List;

/** Told when the peer's status record arrives: case 275 gets its three sizes, onStatusList its entries. */
public interface StatusListener {
    Object dispatch(int op, Object... args);

    void onStatusList(List<StatusEntry> list);
}
