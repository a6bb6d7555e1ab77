/*
 * Callback for setting changes and batch lists keyed by FileKind, plus a numeric dispatch entry
 * that invoke simply forwards to.
 */
package app.backup;

import java.util.HashMap;
import java.util.List;

public interface ConfigCallback {

    void onSettingChanged(FileKind fileKind, HashMap<String, Object> settings);
    void onBatch(FileKind fileKind, int i, List<String> batchList);

    Object dispatch(int method, Object... args);

    default Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }
}
