/*
 * Returns, for each requested FileKind, a map from string keys to long totals.
 */
package app.backup;

import java.util.HashMap;
import java.util.List;

public interface UsageSource {
    HashMap<FileKind, HashMap<String, Long>> collectUsage(List<FileKind> kinds);

    Object dispatch(int selector, Object... args);
}
