package app.backup;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sending side of a direct transfer: offers the kinds prepared for sending and sends the chosen ones. */
public class MonitorService extends KeepAliveService {

    public int level = 1;
    public ImportStatus mode = ImportStatus.INITIAL;

    @Override
    public ActionType[] roles() {
        return new ActionType[]{ActionType.SEND, ActionType.SEND_REMOTE};
    }

    @Override
    public BroadcastReceiver receiver(IntentFilter filter) {
        filter.addAction(NameDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x7162), (short) (SplitMixRandom.nextInt() ^ 0xf87)));
        return new ExportEventReceiver(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new BackupBinder(this);
    }

    @Override
    public Object invokeController(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
                return statusHolder.dispatch(11);
            case 11:
                return statusHolder.dispatch(12);
            case 12:
                return statusHolder.dispatch(13);
            default:
                return super.invokeController(op, args);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /** The kinds that have data prepared for sending, with their sizes (case 2) and file counts (case 1). */
    public List<TaskEntry> getItemSource() {
        List<TaskEntry> items = new ArrayList<>();
        for (FileKind kind : FileKind.values()) {
            File[] files = TransferManager.outbox(this, kind).listFiles();
            if (files == null || files.length == 0) {
                continue;
            }
            TaskEntry item = new TaskEntry(kind);
            for (File file : files) {
                item.lastModified += file.length();
                item.pageNumber++;
            }
            items.add(item);
        }
        return items;
    }

    /** The kinds offered for sending, as the selection screen lists them. */
    public List<TaskEntry> getTaskIds() {
        return getItemSource();
    }

    /** The status of each kind: [1] on the phone's own storage, [2] on its SD card (none prepared there). */
    public SparseArray<Map<FileKind, ExportStage>> getStates() {
        SparseArray<Map<FileKind, ExportStage>> states = new SparseArray<>();
        Map<FileKind, ExportStage> main = new HashMap<>();
        for (TaskEntry item : getItemSource()) {
            main.put(item.owner, item.pageNumber > 0 ? ExportStage.AVAILABLE : ExportStage.NO_DATA);
        }
        states.put(1, main);
        states.put(2, new HashMap<>());
        return states;
    }

    /** 1: the chosen data fits the peer; 2: it does not. */
    public void setLevel(int level) {
        this.level = level;
    }

    /** The prepare screen's page mode, kept for the screens that bind later. */
    public void setMode(ImportStatus mode) {
        this.mode = mode;
    }

    /** The number of files the chosen kinds (count > 0) send. */
    public long countMatches(HashMap<FileKind, Integer> chosen) {
        long files = 0;
        for (TaskEntry item : getItemSource()) {
            Integer count = chosen.get(item.owner);
            if (count != null && count > 0) {
                files += item.pageNumber;
            }
        }
        return files;
    }

    /** Takes the choice made on the selection screen (kind name to count; a count of 0 or less leaves it out). */
    public void applyConfig(Map<String, Integer> counts) {
        targets.clear();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() != null && entry.getValue() >= 0) {
                try {
                    targets.add(FileKind.valueOf(entry.getKey()));
                } catch (IllegalArgumentException e) {
                    // not a kind this side sends
                }
            }
        }
    }
}
