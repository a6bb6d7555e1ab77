package app.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvano.android.sdcardbackup.R;

/**
 * View binding of the password settings screen (layout_password_settings). MainViewModel and
 * ActivityPasswordSettingsBinding in some callers are this class.
 */
public final class PasswordSettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View focusTarget;
    public final LinearLayout errorContainer;
    public final TextView errorView;
    public final TextView errorText;
    public final CheckBox encryptToggle;
    public final TextView hintView;
    public final TextInputLayout passwordLayout;
    public final PasswordEditText passwordInput;
    public final TextInputLayout confirmLayout;
    public final PasswordEditText confirmInput;
    public final CheckBox showPasswordToggle;
    public final Button submitButton;

    public PasswordSettingsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.focusTarget = rootView.findViewById(R.id.password_focus_target);
        this.errorContainer = rootView.findViewById(R.id.password_error_container);
        this.errorView = rootView.findViewById(R.id.password_error_view);
        this.errorText = rootView.findViewById(R.id.password_error_text);
        this.encryptToggle = rootView.findViewById(R.id.password_encrypt_toggle);
        this.hintView = rootView.findViewById(R.id.password_hint);
        this.passwordLayout = rootView.findViewById(R.id.password_input_layout);
        this.passwordInput = rootView.findViewById(R.id.password_input);
        this.confirmLayout = rootView.findViewById(R.id.password_confirm_layout);
        this.confirmInput = rootView.findViewById(R.id.password_confirm_input);
        this.showPasswordToggle = rootView.findViewById(R.id.password_agree_toggle);
        this.submitButton = rootView.findViewById(R.id.password_submit_button);
    }

    /** Case 4 inflates the screen's layout and binds it. */
    public static Object dispatch(int code, Object... args) {
        if (code % (0x5404debf ^ SeedGenerator.seedInt()) == 4) {
            return new PasswordSettingsBinding(
                    (RelativeLayout) ((LayoutInflater) args[0]).inflate(R.layout.layout_password_settings, null, false));
        }
        return null;
    }

    /** Case 1 is the root view. */
    public Object invoke(int code, Object... args) {
        return code % (0x5404debf ^ SeedGenerator.seedInt()) == 1 ? rootView : null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
