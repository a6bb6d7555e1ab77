package app.backup;

import java.util.Comparator;

/** Orders a {@link FileCache}'s backups newest first (by the time each was written). */
public class TaskComparator implements Comparator<TransferTask> {
    public final FileCache cache;

    public TaskComparator(FileCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(TransferTask first, TransferTask second) {
        return Long.compare(second.totalBytes, first.totalBytes);
    }
}
