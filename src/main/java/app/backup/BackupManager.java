package app.backup;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The file cache of the BACKUP kind (FileCacheHandler makes it), the sibling of the media-scan caches for a kind whose
 * data are plain files: the files kept in the kind's folder of the app's files. Sending, it lists them and hands the
 * batch to its listener; receiving, a record's files are taken into the folder (its content, or the file it names on
 * this device through importFile). UsageTracker and RemoteConfigManager are the same cache for their kinds.
 */
public class BackupManager extends AbstractFileCache {
    public final File folder;
    public final List<String> paths = new ArrayList<>();
    public final List<File> written = new ArrayList<>();
    public boolean stopped;

    public BackupManager(Context context, ConfigCallback callback) {
        super(context, callback);
        folder = new File(context.getFilesDir(), ((FileKind) invoke(4)).name().toLowerCase(Locale.US));
    }

    @Override
    public Object invoke(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4:
                return FileKind.BACKUP;
            default:
                return super.invoke(op, args);
        }
    }

    /** Lists the kind's files for sending: each file's size by its path; the listener gets the batch. */
    @Override
    public HashMap<String, Object> loadHeaders(TreeNode node) {
        HashMap<String, Object> index = new HashMap<>();
        paths.clear();
        totalBytes = 0L;
        maxBytes = 0L;
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length && !stopped; i++) {
            if (files[i].isFile()) {
                paths.add(files[i].getPath());
                index.put(files[i].getPath(), files[i].length());
                totalBytes += files[i].length();
                maxBytes = Math.max(maxBytes, files[i].length());
            }
        }
        listener.onBatch((FileKind) invoke(4), 1, paths);
        return index;
    }

    /** Takes a record's files into the kind's folder; the path each one was written to, by its name. */
    @Override
    public HashMap<String, Object> mergeParams(SettingsStore record, TreeNode node) {
        HashMap<String, Object> taken = new HashMap<>();
        folder.mkdirs();
        for (String name : record.getPaths()) {
            if (stopped) {
                break;
            }
            File target = new File(folder, new File(name).getName());
            try {
                Object content = record.getBlobs().get(name);
                if (content instanceof byte[]) {
                    try (FileOutputStream out = new FileOutputStream(target)) {
                        out.write((byte[]) content);
                    }
                } else if (new File(name).isFile()) {
                    importFile(name, target.getPath());
                } else {
                    continue;
                }
            } catch (IOException | CacheException e) {
                AppLog.w(BackupManager.class.getSimpleName(), name, e);
                continue;
            }
            written.add(target);
            writeCount++;
            totalBytes += target.length();
            taken.put(name, target.getPath());
        }
        return taken;
    }

    /** The files taken in so far, by their paths, with their sizes. */
    @Override
    public HashMap<String, Object> snapshot() {
        HashMap<String, Object> progress = new HashMap<>();
        for (File file : written) {
            progress.put(file.getPath(), file.length());
        }
        return progress;
    }

    /** The kind's files now in its folder, by their paths, with their sizes. */
    @Override
    public HashMap<String, Long> totals() {
        HashMap<String, Long> sizes = new HashMap<>();
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            sizes.put(files[i].getPath(), files[i].length());
        }
        return sizes;
    }

    /** The peer's changes: the deleted files leave the folder, the updated ones are the next to send. */
    @Override
    public void applyChanges(List<String> deleted, List<String> updated, int dataBytes, TreeNode node) {
        for (String name : deleted) {
            new File(folder, new File(name).getName()).delete();
        }
        paths.clear();
        paths.addAll(updated);
    }

    @Override
    public void reset() {
        paths.clear();
        written.clear();
        writeCount = 0L;
        totalBytes = 0L;
        maxBytes = 0L;
        stopped = false;
    }

    @Override
    public String describe() {
        return folder.getPath();
    }

    /** The session ends; an aborted one removes the files it took in. */
    @Override
    public void onEvent(Event event) {
        stopped = true;
        if (event == Event.ABORT) {
            for (File file : written) {
                file.delete();
            }
            written.clear();
        }
    }
}
