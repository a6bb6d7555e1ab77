/*
 * Button listener for the transfer progress screen's dialog. onClick passes the dialog and button
 * to a keyed dispatcher. The case that handles them logs entry and records an analytics event. It
 * then asks the activity for an AlertDialogHelper and invokes it, requests a second helper with a
 * null argument, and logs exit.
 */
package app.backup;

import android.content.DialogInterface;

import com.ixvano.android.sdcardbackup.view.DirectDataTransferProgressActivity;

/**
 * 転送中のダイアログのイベントリスナ.
 */
public class TransferDialogClickListener implements DialogInterface.OnClickListener {
	//  DirectDataTransferProgressActivity
	public final DirectDataTransferProgressActivity activity;

	/**
	 * コンストラクタ.
	 * @param out 親アクティビティ
	 */
	public TransferDialogClickListener(final DirectDataTransferProgressActivity out) {
		activity = out;
	}

	private Object dispatch(int key, Object... args) {
		// The remainder of the key modulo a value from SeedGenerator.seedInt() picks the case; any
		// other remainder returns null.
		switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3698:
			{
				DialogInterface dialog = (DialogInterface) args[0];
				((Integer) args[1]).intValue();

				//LOG [START]
				int keyA, keyB;
				// Per-call offsets from SeedGenerator2.nextRandomInt(); the character at position
				// i is shifted by keyA + i and then by keyB to build the log tag.
				keyA = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff8c9);
				keyB = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa142);

				int[] e = new int["".length()];
				CharReader r = new CharReader("");
				int i = 0;

				while (r.hasMore()) {
					int code = r.nextChar();
					CodeTable codec =  CodeTable.forCode(code);
					int plain = codec.mapIn(code);
					plain = plain - (keyA + i) - keyB;
					e[i++] = codec.mapOut(plain);
				}

				String d = new String(e, 0, i);

				String d2 = ReflectUtil.decodeLabel("",
						(short) (KeyStream.getCachedInt() ^ 0xffffac3f));

				AppLog.trace(d, d2);
				short keyC = (short) (KeyStream.getCachedInt() ^ 0xffff9d91);
				short keyD = (short) (KeyStream.getCachedInt() ^ 0xffffd53e);
				String e2 = BackupUtils.decodeOffset("", keyC, keyD);
				// The analytics event is recorded before the activity is touched.
				AnalyticsLogger.dispatch(195059, e2);
				//LOG [END]

				((AlertDialogHelper) DirectDataTransferProgressActivity.dispatchAccessor(482324, activity)).invoke(498457);

				// This second accessor call passes null alongside the activity; the helper it
				// returns is only kept in a local.
				AlertDialogHelper dialogInst = (AlertDialogHelper)
						DirectDataTransferProgressActivity.dispatchAccessor(140991, activity, null);

				//LOG [START]
				AppLog.fine(d, d2);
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
	public void onClick(final DialogInterface dialog, final int which) {
		dispatch(112058, dialog, which);
	}


}
