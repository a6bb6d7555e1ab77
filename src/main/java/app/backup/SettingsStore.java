package app.backup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A record of one data kind's files that travels between the sending and the receiving side (SyncTask fills it from a
 * kind's scan, SyncManager's workers hand it to the kind's session, RecordComparator2 orders it), and the status record
 * the peer sends over the control channel: its free storage and its per-kind status.
 */
public class SettingsStore {

    public long freeInternal = -1;
    public long freeCard = -1;
    public long total = -1;
    public final List<StatusEntry> statusList = new ArrayList<>();

    public FileKind kind;
    public int order;
    public long count;
    public List<String> paths = new ArrayList<>();
    public HashMap<String, String> aliases = new HashMap<>();
    public HashMap<String, Long> sizes = new HashMap<>();
    public HashMap<String, Integer> counts = new HashMap<>();
    public HashMap<String, Object> blobs = new HashMap<>();
    public HashMap<String, Long> lengths = new HashMap<>();

    // The status facet: the peer's free storage, read as longs (KeepAliveService, ExportEventReceiver).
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

    // The record facet: its kind, order and item count, and the total size of its files.
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2: {
                long size = 0L;
                for (Long value : sizes.values()) {
                    size += value != null ? value : 0L;
                }
                return size;
            }
            case 3:
                return kind;
            case 4:
                return count;
            case 13:
                return order;
            case 20:
                kind = (FileKind) args[0];
                return null;
            case 24:
                count = (Long) args[0];
                return null;
            case 30:
                order = (Integer) args[0];
                return null;
            default:
                return dispatch(op, args);
        }
    }

    public List<StatusEntry> getStatusList() {
        return statusList;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setWords(List<String> words) {
        paths = words;
    }

    public HashMap<String, String> getAliases() {
        return aliases;
    }

    public void setAliases(HashMap<String, String> aliases) {
        this.aliases = aliases;
    }

    public void setLabels(HashMap<String, String> labels) {
        aliases = labels;
    }

    public HashMap<String, Long> getSizes() {
        return sizes;
    }

    public void setSizes(HashMap<String, Long> sizes) {
        this.sizes = sizes;
    }

    public HashMap<String, Integer> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<String, Integer> counts) {
        this.counts = counts;
    }

    public HashMap<String, Object> getBlobs() {
        return blobs;
    }

    public HashMap<String, Object> getRawData() {
        return blobs;
    }

    public void setBlobs(HashMap<String, Object> blobs) {
        this.blobs = blobs;
    }

    public HashMap<String, Long> getLengths() {
        return lengths;
    }

    public void setLengths(HashMap<String, Long> lengths) {
        this.lengths = lengths;
    }
}
