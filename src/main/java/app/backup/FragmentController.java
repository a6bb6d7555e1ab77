package app.backup;

import android.view.View;

public interface FragmentController {
    Object dispatch(int opCode, Object... args);

    void setFlag(int id, boolean value);

    void setValue(int id, int value);

    void refresh();

    void show(BaseFragment model, String text);

    void hide();

    boolean isFlagSet(int id);

    void setButton(int id, boolean enabled, int value, View.OnClickListener listener);

    void update();

    void reset();
}
