/*
 * Sets up the decryption password dialog at the moment it appears. onShow hands the dialog to
 * dispatch, which copies password visibility and any preset text from the arguments Bundle into
 * the fragment's binding, forwards one more Bundle flag to the fragment, and may set a second
 * fragment flag. On devices the AppCheck call reports as tablets it also widens the dialog window,
 * and it gives the positive button a ClickHandler3 built from this listener. The fragment and
 * Bundle passed to the constructor are the only state, and every call on the fragment goes through
 * DecryptionDialogFragment.dispatchStatic with a numeric id.
 */
package app.backup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.sdcardbackup.R;

/**
 * 復号ログインパスワード入力ダイアログ表示処理.<br />
 */
public class DialogShowListener implements AlertDialog.OnShowListener {

	/**
	 * フラグメント.
	 */
	public final DecryptionDialogFragment fragment;

	/**
	 * 渡されたデータ(引数).
	 */
	public final Bundle arguments;

	/**
	 * コンストラクタ.
	 *
	 * @param entity フラグメント
	 * @param args Bundle
	 */
	public DialogShowListener(final DecryptionDialogFragment entity, final Bundle args) {
		// Both references are stored as given; arguments may be null, and dispatch then skips
		// every Bundle-driven step but still sizes the window and replaces the button listener.
		this.fragment = entity;
		this.arguments = args;
	}

	/**
	 * 処理番号に応じて処理を振り分ける.
	 */
	private Object dispatch(int id, Object... args) {
		// The id is reduced modulo the XOR of a constant with SeedGenerator.seedInt(). Only a
		// remainder of 3981 does any work; any other remainder falls to default and returns null.
		switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 3981: {
				DialogInterface dialog = (DialogInterface) args[0];

				// 受け取ったデータ取得
				if (arguments != null) {
					// Each character of the visibility key is its source code point minus ((index
					// * step) XOR seed). The seed and step come from two successive KeySeed.next()
					// calls, so their order matters. Example: at index 2 with step 5 and seed 1,
					// 10 XOR 1 = 11 is subtracted.
					short visibleSeed = (short) (KeySeed.next() ^ 0xffffd567);
					short visibleStep = (short) (KeySeed.next() ^ 0xffffbbad);
					int[] visibleCodes = new int["".length()];
					CodePointReader visibleReader = new CodePointReader("");
					int visibleLength = 0;
					while (visibleReader.hasNext()) {
						int codePoint = visibleReader.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						visibleCodes[visibleLength] = codec.encode(codec.decode(codePoint) - (visibleLength * visibleStep ^ visibleSeed));
						visibleLength++;
					}
					// Bundle.getBoolean yields false for a missing key, so the field stays masked
					// unless the caller stored true.
					boolean passwordVisible = arguments.getBoolean(new String(visibleCodes, 0, visibleLength));
					((PasswordEditDialogBinding) DecryptionDialogFragment.dispatchStatic(298234, fragment))
							.passwordEditText.setPasswordVisible(passwordVisible);

					// The text key adds mask XOR (2 * seed + index * step) to each code point,
					// because + binds tighter than ^. Example: mask 3, seed 1, step 2 at index 1
					// gives 3 XOR 4 = 7 added.
					short keySeed = (short) (SeedGenerator.seedInt() ^ 0xffffd5bc);
					short keyStep = (short) (SeedGenerator.seedInt() ^ 0xffffb124);
					int[] keyCodes = new int["".length()];
					CodePointReader keyReader = new CodePointReader("");
					int keyLength = 0;
					while (keyReader.hasNext()) {
						int codePoint = keyReader.next();
						GlyphCodec codec = GlyphCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short[] masks = KeyTable.MASKS;
						keyCodes[keyLength] = codec.encode((masks[keyLength % masks.length] ^ keySeed + keySeed + keyLength * keyStep) + value);
						keyLength++;
					}
					String key = arguments.getString(new String(keyCodes, 0, keyLength));
					// getString returns null for a missing key, and the edit text is then left as
					// it is.
					if (key != null) {
						((PasswordEditDialogBinding) DecryptionDialogFragment.dispatchStatic(298234, fragment))
								.passwordEditText.setText(key);
					}
					// A third Bundle flag goes to the fragment under id 227802. If the fragment's
					// id 92351 then reports false, id 493267 is sent with true.
					DecryptionDialogFragment.dispatchStatic(227802, fragment,
							arguments.getBoolean(CryptoUtil.decodeWithKey("",
									(short) (ShiftSeed.next() ^ 0xffff8257), (short) (ShiftSeed.next() ^ 0xfffff6a7))));
					if (!(Boolean) DecryptionDialogFragment.dispatchStatic(92351, fragment)) {
						DecryptionDialogFragment.dispatchStatic(493267, fragment, true);
					}
				}
				// タブレットの場合、画面幅を設定
				if ((Boolean) AppCheck.invoke(509374, fragment.context)) {
					// 現在の端末の物理サイズを取得
					fragment.context.getResources().getDisplayMetrics();
					// タブレットの場合の画面幅のサイズ設定
					float dialogWidth = fragment.getResources()
							.getDimensionPixelSize(R.dimen.display_area_width);
					// ダイアログを取得
					Window window = ((AlertDialog) DecryptionDialogFragment.dispatchStatic(189861, fragment)).getWindow();
					// getWindow can return null, and in that case the dialog keeps its default
					// width.
					if (window != null) {
						WindowManager.LayoutParams params = window.getAttributes();
						// getDimensionPixelSize already yields whole pixels, so the float round
						// trip keeps the value. Only the width attribute changes, and the window
						// is fetched again to apply it.
						params.width = (int) dialogWidth;
						((AlertDialog) DecryptionDialogFragment.dispatchStatic(189861, fragment)).getWindow().setAttributes(params);
					}
				}
				// ボタンのリスナーをオーバーライド
				((AlertDialog) DecryptionDialogFragment.dispatchStatic(189861, fragment)).getButton(AlertDialog.BUTTON_POSITIVE)
						.setOnClickListener(new ClickHandler3(this));
				return null;
			}
			default:
				return null;
		}
	}

	/**
	 * Gives other classes access to dispatch through the same numeric ids.
	 */
	public Object invoke(int id, Object... args) {
		return dispatch(id, args);
	}

	@Override
	public void onShow(final DialogInterface dialog) {
		// The shown dialog is passed as the single argument, which case 3981 casts from args[0].
		dispatch(220701, dialog);
	}

}
