/*
 * Receives scan results grouped by FileKind, each a map of named values.
 */
package app.backup;

import java.util.HashMap;

public interface ResultListener {
    void onResult(HashMap<FileKind, HashMap<String, Object>> scanResults);
    Object dispatch(int i, Object... args);
}
