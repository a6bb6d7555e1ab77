package app.backup;

import android.view.View;

/**
 * The back button of the save-method screen: returns to the previous screen.
 */
public class ViewActionHandler extends ActionClickListener {
    public final ImportChangeSaveMethodFragment target;

    public ViewActionHandler(ImportChangeSaveMethodFragment target, BaseFragment fragment) {
        super(fragment);
        this.target = target;
    }

    private Object handleClick(int code, Object... args) {
        int reduced = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 1: {
                View view = (View) args[0];
                target.invoke(140882);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
