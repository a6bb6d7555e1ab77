/*
 * Declares the screen operations a host offers to fragments: title display variants, fragment
 * replacement, back-stack navigation, screen-pinning checks and an opcode dispatch entry point.
 */
package app.backup;

import android.view.View;

public interface FragmentController {
    Object dispatch(int opCode, Object... args);

    void showTitle(int labelResId, boolean isShowHomeAsUp);

    void showTitleWithIcon(int labelResId, int iconResId);

    void popBackStackToRoot();

    void replaceFragment(BaseFragment fragment, String tag);

    void goBack();

    boolean checkScreenPinning(int messageId);

    void showTitleWithButton(int titleText, boolean isShowHomeAsUp, int buttonText, View.OnClickListener listener);

    void showInitialFragment();

    void requestAction();
}
