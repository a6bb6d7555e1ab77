package app.backup;

import java.util.ArrayList;
import java.util.List;

/** A status record the peer sends over the control channel: its free storage and its per-kind status. */
public class SettingsStore {

    public long freeInternal = -1;
    public long freeCard = -1;
    public long total = -1;
    public final List<StatusEntry> statusList = new ArrayList<>();

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 11:
                return freeInternal;
            case 12:
                return freeCard;
            case 13:
                return total;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public List<StatusEntry> getStatusList() {
        return statusList;
    }
}
