package app.backup;

import android.view.View;

public interface FragmentController {
    Object invoke(int opCode, Object... args);

    void showTitle(int id, boolean value);

    void showTitleWithIcon(int id, int value);

    void popBackStackToRoot();

    void replaceFragment(BaseFragment model, String text);

    void goBack();

    boolean checkScreenPinning(int id);

    void showTitleWithButton(int id, boolean enabled, int value, View.OnClickListener listener);

    void showInitialFragment();

    void requestAction();
}
