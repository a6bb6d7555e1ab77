/*
 * Hides the soft keyboard on a password settings screen when a watched view loses focus.
 * onFocusChange boxes the focus flag and passes it, with the view, to a dispatcher keyed by a
 * reduced call id; gaining focus does nothing.
 */
package app.backup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixvano.android.sdcardbackup.view.PasswordSettingsActivity;

public class PasswordFocusListener implements View.OnFocusChangeListener {
    public final PasswordSettingsActivity activity;

    public PasswordFocusListener(PasswordSettingsActivity passwordSettingsActivity) {
        this.activity = passwordSettingsActivity;
    }

    private Object dispatchAction(int funcID, Object... args) {
        switch (funcID % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3797:
                // args[0] is the view whose window token names the window to hide the keyboard
                // from; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                View view = (View) args[0];
                // hide the soft keyboard once the field loses focus
                if (!((Boolean) args[1]).booleanValue()) {
                    ((InputMethodManager) this.activity.getSystemService(CodecUtils.decryptWithKey("", (short) (StateRegister.loadCachedHash() ^ 0x2097)))).hideSoftInputFromWindow(view.getWindowToken(), 2);
                    break;
                }
                break;
        }
        // Returns null for every id.
        return null;
    }

    public Object invokeAction(int funcID, Object... args) {
        return dispatchAction(funcID, args);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is boxed because the dispatcher takes Object varargs.
        dispatchAction(139247, view, Boolean.valueOf(hasFocus));
    }
}
