package app.backup;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File operations of the workers: streams on the card, and copies between the card and the app's storage. */
public class DirTool {
    public final Context context;

    public DirTool(Context context) {
        this.context = context;
    }

    /** A stream on the destination, its folder made first. */
    public OutputStream openOutputStream2(String destination, boolean append) throws IOException {
        File dir = new File(destination).getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new FileOutputStream(destination, append);
    }

    /** Whether a backup file can be read back: it exists, is a file and is not empty. */
    public boolean verifyFile(File file, String label) {
        return file.isFile() && file.canRead() && file.length() > 0;
    }

    /** Copies a file into the label's folder on the card. */
    public boolean transferFile(File file, String label) {
        return copy(file, new File((String) StorageHelper2.dispatchUtil(260082, label), file.getName()));
    }

    /** Copies a backup file from the card into the app's storage, under the label's folder; a failed copy throws. */
    public boolean transfer(String path, String label) throws IOException {
        File source = new File(path);
        return source.isFile()
                && copyFile(source, new File(new File(StorageHelper2.getBaseDir(context), label), source.getName()));
    }

    /** Checks that files can be written in a folder, making it first; throws when they cannot. */
    public boolean isWritablePath(String dir) throws IOException {
        File folder = new File(dir);
        if (!(folder.isDirectory() || folder.mkdirs()) || !folder.canWrite()) {
            throw new IOException("Cannot write to " + dir);
        }
        return true;
    }

    /** Makes a folder (and its parents); true when it is there. */
    public boolean makeDirectories(String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return true;
    }

    /** Makes a folder and empties it of an earlier run's files. */
    public void prepare(String dir) throws IOException {
        File folder = new File(dir);
        cleanUp(folder, null);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
    }

    /** Deletes a file, or a folder with everything in it. */
    public boolean cleanUp(File file, String label) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                cleanUp(child, label);
            }
        }
        return !file.exists() || file.delete();
    }

    /** Makes a folder (and its parents). */
    public boolean createDirectory(String dir) throws IOException {
        return makeDirectories(dir);
    }

    /** Has the media scanner index the files a run left in a folder (or a file), so they show over USB. */
    public void registerFile(File file, String label) {
        File[] children = file.isDirectory() ? file.listFiles() : new File[] {file};
        if (children == null || children.length == 0) {
            return;
        }
        String[] paths = new String[children.length];
        for (int i = 0; i < children.length; i++) {
            paths[i] = children[i].getPath();
        }
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 10:
                // A copy of one file to another path.
                return copy(new File((String) args[0]), new File((String) args[1]));
            default:
                return null;
        }
    }

    public boolean copy(File source, File destination) {
        try {
            return source.isFile() && copyFile(source, destination);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean copyFile(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = openOutputStream2(destination.getPath(), false)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        }
    }
}
