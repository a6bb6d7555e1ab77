/*
 * onFocusChange forwards the view and focus flag into dispatch, where one branch acts and every
 * other remainder returns null.
 */
package app.backup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

/**
 * フォーカスが外れたときにソフトキーボードを非表示にする。
 *
 */
public class PasswordFocusListener2 implements View.OnFocusChangeListener {

	public final PasswordSettingsActivity activity;

	public PasswordFocusListener2(PasswordSettingsActivity activity) {
		this.activity = activity;
	}

	private Object dispatch(int op,Object... values) {
		Object result;
		switch (op % (0X5404DEBF^SwitchSeed.seedInt())) {
			case 3797: {
				View view = (View) values[0];
				boolean hasFocus = (boolean) values[1];

				// Gaining focus does nothing; only a loss of focus reaches the keyboard call.
				if (!hasFocus) {
					// サービス名を復号する
					short key = (short) (ShiftSeed.nextSeedInt() ^ 0xffffa748);
					short offset = (short) (ShiftSeed.nextSeedInt() ^ 0xfffff883);
					int[] codes = new int["".length()];
					CodeReader reader = new CodeReader("");
					int index = 0;
					while (reader.hasNext()) {
						int ch = reader.next();
						CharCodec codec = CharCodec.forCode(ch);
						// Each code has key + index and then offset subtracted to form the service
						// name.
						codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
						index++;
					}
					InputMethodManager manager = (InputMethodManager) activity.getSystemService(new String(codes, 0, index));
					// Uses the window token of the view losing focus; flag 2 is
					// InputMethodManager.HIDE_NOT_ALWAYS.
					manager.hideSoftInputFromWindow(view.getWindowToken(), 2);
				}
				result = null;
				break;
			}
			default: {
				result = null;
				break;
			}
		}
		return result;
	}

	public Object invoke(int op,Object... values) {
		return dispatch(op,values);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		dispatch(188009,view,hasFocus);
	}
}
