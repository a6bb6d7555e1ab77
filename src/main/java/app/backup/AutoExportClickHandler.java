/*
 * Handles a click on a row of the auto-export list. Unless a balance or synchronize run is in
 * progress, it finds the entry whose id matches the clicked view's id, flips that entry's boolean
 * setting, and makes three further calls into the activity. Method ids are reduced by a modulus
 * before they are matched, and any id other than case 1 is passed on to
 * PermissionCheckClickListener.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.AutoExportListActivity;

import java.util.ArrayList;

public class AutoExportClickHandler extends PermissionCheckClickListener {

    /**
     * アクティビティ
     */
    public final AutoExportListActivity activity9;

    /**
     * AutoExportClickHandlerのコンストラクタ. <br>
     *
     * @param activity AutoExportListActivity
     * @param b ActivityBase
     */
    public AutoExportClickHandler(AutoExportListActivity activity, ActivityBase b) {
        // The ActivityBase goes to the permission-checking superclass; the list activity is kept
        // separately so the click case can reach its list and messages.
        super(b);
        this.activity9 = activity;

    }

    /**
     * クリックイベントを処理する. <br>
     * <br>
     *
     * @param methodId 処理ID
     * @param args 引数
     * @return 処理結果
     */
    @Override
	public Object dispatch(int methodId, Object... args) {
		// The modulus comes from DispatchKey at run time, and the default branch forwards this
		// reduced id, not the raw methodId, to the superclass.
		int caseId = methodId % (0x5404debf ^ DispatchKey.value());
		switch (caseId) {
		case 1:
			View v = (View) args[0];
			// TAG is built one character at a time, with each code shifted by (count * step) XOR
			// key; both values are derived from SeedSource.
			short key = (short) (SeedSource.seed() ^ 0x7a2d);
			short step = (short) (SeedSource.seed() ^ 0xa0c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				codes[count] = codec.encode((count * step ^ key) + codec.decode(ch));
				count++;
			}
			final String TAG = new String(codes, 0, count);
			final String EMPTY_TEXT = StringDecoder.decodeShifted("", (short) (OffsetSource.offset() ^ 0x789e),
					(short) (OffsetSource.offset() ^ 0x2ca7));
			AppLog.trace(TAG, EMPTY_TEXT);

			//実行中の処理がある場合は実施しない
			SyncMode syncMode = (SyncMode) StackHolder.getInstance().invoke(162544);
			// A null mode matches neither constant, so it takes the toggle branch.
			if (syncMode == SyncMode.BALANCE
					|| syncMode == SyncMode.SYNCHRONIZE) {
				activity9.showMessage(activity9.getString(R.string.dialog_periodical_backup_running));
			} else {
				int objectId = v.getId();

				// The list is fetched again through the activity dispatch on every loop test and
				// every element access; nothing caches it between calls.
				for (int i = 0; i < ((ArrayList<?>) AutoExportListActivity.dispatch(281839, activity9)).size(); i++) {
					// An entry matches when the int it returns equals the clicked view's id.
					if (((Integer) ((ConfigStore2) ((ArrayList<?>) AutoExportListActivity.dispatch(281839, activity9)).get(i))
							.invoke(363012)).intValue() == objectId) {
						//アカウント情報から現在の状態を取得して反転させて再度格納する.
						((ConfigStore2) ((ArrayList<?>) AutoExportListActivity.dispatch(281839, activity9)).get(i))
								.invoke(32520,
										!(Boolean) ((ConfigStore2) ((ArrayList<?>) AutoExportListActivity.dispatch(281839, activity9)).get(i))
												.invoke(59602));
						// These activity calls run only after the flag has been written; the
						// Boolean returned by the second one is unboxed and then discarded.
						AutoExportListActivity.dispatch(227660, activity9);

						((Boolean) AutoExportListActivity.dispatch(
								363114, activity9)).booleanValue();
						AutoExportListActivity.dispatch(476893, activity9);

						// Only the first entry with a matching id is toggled.
						break;
					}
				}

				// The closing log is written only on the toggle branch; the running branch logs
				// entry only.
				AppLog.fine(TAG, EMPTY_TEXT);
			}

			return null;

		default:
			return super.dispatch(caseId, args);
		}
	}
}
