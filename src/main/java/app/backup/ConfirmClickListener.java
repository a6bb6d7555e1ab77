/*
 * Reacts to a dialog button press on the direct data transfer prepare screen. onClick forwards the
 * dialog and the pressed button to dispatch under a fixed key, and dispatch picks an action by
 * reducing that key modulo a seed-derived value. Action 3698 logs entry and builds a debug message
 * by undoing a position-dependent shift on each code point. It then asks the activity for its
 * TransferTask with key 406604, sends that task key 86689, and finally requests key 449949 with a
 * null argument.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

/**
 * ダイアログのボタンが押されたときの処理です。
 *
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
	public final DirectDataTransferPrepareActivity activity;

	/**
	 * コンストラクタです。
	 *
	 * @param activity 当該アクティビティ
	 */
	public ConfirmClickListener(final DirectDataTransferPrepareActivity activity) {
		this.activity = activity;
	}

	/**
	 * このクラスのメソッドを呼び出します。
	 *
	 * @param actionId アクション識別子
	 * @param args 引数
	 * @return 常に null
	 */
	public Object dispatch(final int actionId, final Object... args) {
		final int action = actionId % (0x5404debf ^ SeedGenerator.seedInt());

		switch (action) {
		case 3698:
			final DialogInterface dialog = (DialogInterface) args[0];
			final int which = (Integer) args[1];
			final String aOpcode = CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffffed2c), (short) (SeedGenerator.seedInt() ^ 0xffffae76));
			final String aFaci2 = BitStringUtils.shiftString("", (short) (KeyStream.getCachedInt() ^ 0xffffd87e), (short) (KeyStream.getCachedInt() ^ 0xfffffbca));
			AppLog.trace(aOpcode, aFaci2);
			final short base = (short) (KeyStream.getCachedInt() ^ 0xfffff84f);
			final short step = (short) (KeyStream.getCachedInt() ^ 0xffffc84c);
			final int[] codes = new int["".length()];
			final CodePointReader reader = new CodePointReader("");
			int length = 0;
			// 文字ごとに位置に応じたずらしを戻して復号します。
			while (reader.hasMore()) {
				final int code = reader.next();
				final CharCodec codec = CharCodec.forChar(code);
				// The shift removed depends on position as (index * step) XOR base: index 0
				// removes just base, and index 1 removes step XOR base.
				codes[length] = codec.fromCode(codec.toCode(code) - (length * step ^ base));
				length++;
			}
			AppLog.debug(aOpcode, new String(codes, 0, length));
			((TransferTask) DirectDataTransferPrepareActivity.dispatchAction(406604, activity)).dispatch(86689);
			final TransferTask task = (TransferTask) DirectDataTransferPrepareActivity.dispatchAction(449949, activity, null);
			AppLog.fine(aOpcode, aFaci2);
			return null;
		default:
			return null;
		}
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dispatch(404630, dialog, which);
	}

}
