/*
 * Contract for a sync session: it takes events, gives string-keyed totals, headers and snapshots,
 * applies package deletions and updates against a tree node, and has an integer-coded invoke
 * entry.
 */
package app.backup;

import java.util.HashMap;
import java.util.List;

public interface SyncSession {
	public void onEvent(Event event);

	public String describe();

	public HashMap<String, Long> totals() ;
	
	public void reset() ;

	public void applyChanges(List<String> deletedPkgs, List<String> updatedPkgs, int dataBytes, TreeNode node);

	public HashMap<String, Object> loadHeaders(TreeNode node);

	public HashMap<String, Object> mergeParams(SettingsStore settings, TreeNode node) ;

	public HashMap<String, Object> snapshot() ;
	
	public Object invoke(int i, Object... args);
}
