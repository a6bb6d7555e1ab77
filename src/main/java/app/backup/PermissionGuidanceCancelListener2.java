/*
 * Cancelling the dialog this listens to finishes PermissionGuidanceActivity with RESULT_OK and no
 * result intent. Both onCancel and invokeCancel route into cancelAction, which acts only when the
 * id's remainder selects the handled case, writing a trace log before finishing and a fine log
 * after.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.PermissionGuidanceActivity;

/**
 * パーミッション説明Activityのキャンセルコールバック設定クラス。
 */
public class PermissionGuidanceCancelListener2 implements DialogInterface.OnCancelListener {
	/** パーミッション説明Activity。 */
	public final PermissionGuidanceActivity activity;

	/**
	 * コンストラクタ。
	 *
	 * @param activity パーミッション説明Activity
	 */
	public PermissionGuidanceCancelListener2(PermissionGuidanceActivity activity) {
		this.activity = activity;
	}

	/**
	 * 識別値に応じた処理を実行します。
	 *
	 * @param id 識別値
	 * @param args 引数
	 * @return 常にnull
	 */
	private Object cancelAction(int id, Object... args) {
		// The divisor is read from DispatchKey at run time, so whether onCancel's 112041 reaches
		// case 3681 depends on that value; any other remainder does nothing.
		switch (id % (0x5404debf ^ DispatchKey.key())) {
			case 3681:
				{
					DialogInterface dialog = (DialogInterface) args[0];
					final String tag = BackupUtils.decodeText("", (short)(ShiftProvider.shift() ^ 0x20e6));
					final String label = CryptoUtil2.decodeString("", (short)(DispatchKey.key() ^ 0xffffe92d));
					AppLog.trace(tag, label);

					activity.setResult(Activity.RESULT_OK, null);
					activity.finish();

					AppLog.fine(tag, label);
					return null;
				}
			default:
				return null;
		}
	}

	public Object invokeCancel(int id, Object... args) {
		return cancelAction(id, args);
	}

    @Override
	public void onCancel(DialogInterface dialog) {
		cancelAction(112041, dialog);
	}
}
