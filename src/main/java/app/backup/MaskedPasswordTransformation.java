/*
 * Password transformation that, through a keyed private dispatcher, wraps the shown text in a
 * MaskedCharSequence in place of the platform's default masking. The second constructor delegates
 * to the no-argument one.
 */
package app.backup;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {

    public MaskedPasswordTransformation() {
    }

    public MaskedPasswordTransformation(TransformationAccess access) {
        this();
    }

    // Selects the action from the code modulo the runtime key.
    private Object dispatchTransformation(int code, Object... args) {
        switch (code % (0x5404debf ^ SwitchKey.getSwitchInt())) {
            case 2678:
                {
                    CharSequence source = (CharSequence) args[0];
                    View view = (View) args[1];
                    // Only the source text is passed to the wrapper.
                    return new MaskedCharSequence(source);
                }
            default:
                return null;
        }
    }

    public Object callTransformation(int code, Object... args) {
        return dispatchTransformation(code, args);
    }

    @Override
    public CharSequence getTransformation(CharSequence source, final View view) {
        // The dispatcher returns null for codes that match no case, so whether this returns a
        // wrapper depends on the runtime key.
        return (CharSequence) dispatchTransformation(40604, source, view);
    }

}
