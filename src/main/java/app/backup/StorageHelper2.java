package app.backup;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the backups go: {@link #ROOT} is the app's folder on the SD card (the shared external storage here), and
 * case 18 gives the folder of one label (data kind) under it.
 */
public class StorageHelper2 {
    public static final String ROOT =
            new File(Environment.getExternalStorageDirectory(), "SD_Backup").getPath() + File.separator;

    public final Context context;

    public StorageHelper2(Context context) {
        this.context = context;
    }

    public static Object dispatchUtil(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 18: {
                String label = (String) args[0];
                return label == null || label.isEmpty() ? ROOT : ROOT + label;
            }
            default:
                return null;
        }
    }

    /** The app's own storage, apart from the SD card. */
    public static String getBaseDir(Context context) {
        return context.getFilesDir().getPath();
    }

    /** Whether a file can be written at this path: its folder exists or can be made, and is writable. */
    public boolean isWritablePath(String path) {
        File dir = new File(path).getParentFile();
        return dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
