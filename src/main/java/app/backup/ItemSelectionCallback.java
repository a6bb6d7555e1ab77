/*
 * Callback contract for passing chosen file kinds, optionally with per-kind codes and a total
 * size, together with a TreeNode.
 */
package app.backup;

import java.util.HashMap;
import java.util.List;

public interface ItemSelectionCallback {
    Object invoke(int id, Object... args);

    void applyItems(List<FileKind> items, TreeNode quartetSources);

    void applySelection(HashMap<FileKind, Integer> itemSpecified, int totalSize, TreeNode quartetSources);
}
