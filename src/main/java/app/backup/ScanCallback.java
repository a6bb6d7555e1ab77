/*
 * Callback for scanned files that receives a string map, two ints, the file and a flag, plus a
 * generic code-based dispatch.
 */
package app.backup;

import java.io.File;
import java.util.Map;

public interface ScanCallback {
    public void onFileScanned(Map<String, String> map, int currentFileName, int fileContentSize, File file, boolean flag);

    public Object dispatch(int code, Object... args);
}
