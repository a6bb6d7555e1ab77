/*
 * A preference click handler that forwards selector 1 to the settings fragment. All other
 * selectors go to its parent handler.
 */
package app.backup;

import androidx.preference.Preference;

import com.ixvano.android.sdcardbackup.view.ActivityBase;

public class PreferenceClickHandler2 extends PreferenceClickHandler {

	/**
	 * Also passed to the superclass constructor, so both levels hold the same fragment.
	 */
	public final BackupSettingsFragment delegate;

	public PreferenceClickHandler2(BackupSettingsFragment delegate, ActivityBase base) {
		super(delegate, base);
		this.delegate = delegate;
	}
	
	private Object onPreferenceClick2(int what, Object... arg) {
		int selector = what % (SeedGenerator.seedInt() ^ 0x5404debf);
		switch (selector) {
		case 1: {
			// The fragment's Boolean answer is unboxed and then discarded, and this case always
			// returns null.
			Preference pref = (Preference) arg[0];
			((Boolean) delegate.dispatch(92125, pref)).booleanValue();
		} return null;

		default: {
			// Forwards the reduced selector, not the original code.
			return super.handle(selector, arg);
		}
		}
	}

	@Override
	public Object handle(int what, Object... arg) {
		return onPreferenceClick2(what, arg);
	}
}
