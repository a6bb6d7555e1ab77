package app.backup;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The SD card's root as a path prefix (AbstractFileCache strips it, or the shared storage's, from a file's path). */
public class TaskProcessor {

    public static Object execute(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 26: {
                File[] dirs = ((Context) args[0]).getExternalFilesDirs(null);
                for (int i = 1; i < dirs.length; i++) {
                    if (dirs[i] != null) {
                        String path = dirs[i].getPath();
                        int app = path.indexOf(File.separator + "Android" + File.separator);
                        return (app > 0 ? path.substring(0, app) : path) + File.separator;
                    }
                }
                return Environment.getExternalStorageDirectory().getPath() + File.separator;
            }
            default:
                return null;
        }
    }
}
