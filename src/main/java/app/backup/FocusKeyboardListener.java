/*
 * Hides the soft keyboard when a watched view loses focus in a DecryptionDialogFragment, using the
 * host's context to look up the input method service.
 */
package app.backup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class FocusKeyboardListener implements View.OnFocusChangeListener {
	public final DecryptionDialogFragment host;

	public FocusKeyboardListener(DecryptionDialogFragment host) {
		this.host = host;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		handleFocusChange(475163, v, hasFocus);
	}

	private Object handleFocusChange(int code, Object... params) {
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
		case 3797: {
			View v = (View) params[0];
			// Gaining focus does nothing; only a false hasFocus reaches the hide call.
			boolean hasFocus = (Boolean) params[1];
			if (!hasFocus) {
				// フォーカスを失ったらソフトキーボードを閉じる
				InputMethodManager imm = (InputMethodManager) 
						host.context.getSystemService(StringCodec.decodeString(
								"",(short) (SeedGenerator2.nextRandomInt() ^ 0xffff8e37)));
				// Uses the view's window token with HIDE_NOT_ALWAYS, so the keyboard is closed for
				// that window unless the user opened it explicitly.
				imm.hideSoftInputFromWindow(v.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			break;
		}
		}
		return null;
	}

	public Object dispatch(int code, Object... params) {
		return handleFocusChange(code, params);
	}

}
