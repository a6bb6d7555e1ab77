/*
 * Cancel listener for the consent screen's dialog: onCancel forwards the dialog to a keyed
 * dispatcher, whose handling case writes a trace entry and a fine log entry using two strings
 * built at call time.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.UseConcentActivity;

/**
 * 同意画面のダイアログキャンセルリスナ.
 */
public class UseConcentCancelListener implements DialogInterface.OnCancelListener {
	//  UseConcentActivity
	public final UseConcentActivity activity;

	/**
	 * コンストラクタ.
	 * @param out 親アクティビティ
	 */
	public UseConcentCancelListener(final UseConcentActivity out) {
		activity = out;
	}

	private Object dispatch(int key, Object... args) {
		// The remainder of the key modulo a seed-derived value picks the case; any other remainder
		// returns null.
		switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3681:
			{
				DialogInterface dialog = (DialogInterface) args[0];
				//LOG [START]
				String fb = CryptoUtil2.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffd2d1));
				String fc = CodecUtils.decryptWithKey("", (short)(RandomSeeds.randomInt() ^ 0x3dc5));

				AppLog.trace(fb, fc);
				AppLog.fine(fb, fc);
				//LOG [END]
				return null;
			}
			default:
				return null;
		}
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		dispatch(263745, dialog);
	}
}
