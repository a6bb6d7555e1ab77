/*
 * Runs on its own thread and gathers the files in syncHost's storage path, grouped by EventType,
 * then builds a FileCache catalog for them on syncHost. Files from a second static lookup are
 * merged into the DEFAULT group. Progress is reported back through syncHost.dispatch2 with status
 * numbers: 1 when groups were found, 2 when none were, 3 after cataloguing and 4 with the cause on
 * failure. run is the entry point, and invoke allows the same dispatch with other codes.
 */
package app.backup;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class FileSyncThread extends Thread {
    /**
     * Worker that supplies the tag, label, filters and status callbacks, and receives the new
     * catalog.
     */
    public final AbstractTransferWorker syncHost;

    public FileSyncThread(AbstractTransferWorker task) {
        this.syncHost = task;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568: {
                StringBuilder builder = new StringBuilder().append(this.syncHost.tag);
                short key1 = (short) (SeedGenerator.seedInt() ^ 0xffffd51d);
                short key2 = (short) (SeedGenerator.seedInt() ^ 0xffffd88f);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodeTable table = CodeTable.forCode(codePoint);
                    // Because * binds tighter than ^, the shift is (index * key2) ^ key1. For
                    // example, with key1 1, key2 2 and index 3, the shift is 6 ^ 1 = 7.
                    codes[index] = table.mapOut(table.mapIn(codePoint) - (index * key2 ^ key1));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String message = builder.append(suffix).toString();
                String logTag = BackupUtils.decodeShifted("", (short) (SeedGenerator.seedInt() ^ 0xffff95a3),
                        (short) (SeedGenerator.seedInt() ^ 0xfffffb76));
                AppLog.trace(logTag, message);

                try {
                    // The label is turned into the directory path that both file lookups below
                    // use.
                    String path = (String) StorageHelper2.dispatchUtil(260082, this.syncHost.label);
                    HashMap<EventType, ArrayList<File>> groups = this.syncHost.listGroups(path, (FilenameFilter) this.syncHost.dispatch2(200502));
                    // Second source of files. Only its DEFAULT entry is used, and it is used only
                    // when the map is non-empty.
                    HashMap extraGroups = (HashMap) AbstractTransferWorker.dispatchStatic(531088, this.syncHost, path);
                    // Extra DEFAULT files are appended to an existing DEFAULT list, or become that
                    // list if the first lookup had none.
                    if (extraGroups.size() > 0) {
                        ArrayList extraFiles = (ArrayList) extraGroups.get(EventType.DEFAULT);
                        if (groups.containsKey(EventType.DEFAULT)) {
                            groups.get(EventType.DEFAULT).addAll(extraFiles);
                        } else {
                            groups.put(EventType.DEFAULT, extraFiles);
                        }
                    }

                    boolean found = groups != null && groups.size() > 0;
                    // Status 1 means at least one group was found and 2 means none were. The
                    // status is sent before the early return, so the host hears about empty
                    // results too.
                    this.syncHost.dispatch2(292628, found ? 1 : 2, null);
                    // On this early return the closing fine log below is skipped.
                    if (!found) {
                        return null;
                    }

                    Set names = this.syncHost.getGroupNames().keySet();
                    // The catalog takes the group names from syncHost rather than the keys of the
                    // groups map built here.
                    this.syncHost.catalog = new FileCache((ExportItem) this.syncHost.dispatch2(146324), new ArrayList(names), (Boolean) this.syncHost.dispatch2(254648));
                    // Only the DEFAULT list is handed on, and the remaining groups are not passed.
                    // Status 3 follows once this call returns.
                    AbstractTransferWorker.dispatchStatic(390221, this.syncHost, groups.get(EventType.DEFAULT));
                    this.syncHost.dispatch2(56, 3, null);
                } catch (WrappedRuntimeException e) {
                    AppLog.error(logTag, this.syncHost.tag + suffix, e);
                    // Status 4 carries the wrapped cause so the host can act on the failure.
                    // Execution then continues to the closing log.
                    this.syncHost.dispatch2(357644, 4, e.cause);
                }

                AppLog.fine(logTag, this.syncHost.tag + suffix);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    public void run() {
        // run passes no arguments, so the handling branch reads everything it needs from syncHost.
        this.dispatch(286304);
    }
}
