/*
 * Click action for the auto-export settings screen. Its dispatcher handles one case itself,
 * logging before and after a static call on the stored activity, and passes every other selector
 * to the permission-checking parent.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportSettingActivity;

public class AutoExportSettingAction extends PermissionCheckClickListener {
	
	/**
	 * The base goes to the parent constructor, while the settings activity is kept separately for
	 * the click case.
	 */
	public AutoExportSettingAction(AutoExportSettingActivity activity, ActivityBase base) {
		super(base);
		this.activity27 = activity;
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return handleView(action, args);
	}

	private Object handleView(int action, Object... args) {
		int remainder = action % (0x5404debf ^ SeedGenerator.seedInt());
		switch (remainder) {
			case 1:
				View view = (View) args[0];
				String tag = BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x6133), (short) (RandomSeeds.randomInt() ^ 0x737c));
				String message = CryptoUtil.decodePair("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc0d7), (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff2e0));
				AppLog.trace(tag, message);
				AutoExportSettingActivity.dispatchStatic(487725, this.activity27);
				AppLog.fine(tag, message);
                return null;
		}
		// The already-reduced remainder is forwarded instead of the original action, so the
		// parent's own reduction starts from it.
		return super.dispatch(remainder, args);
	}

	public final AutoExportSettingActivity activity27;
}
