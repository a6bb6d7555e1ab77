package app.backup;

import android.view.View;

/**
 * The save-method button of one data kind: opens the overwrite/add choice for the item the kind belongs to.
 */
public class ItemSpinnerClickListener extends ActionClickListener {
    public final ImportChangeSaveMethodFragment controller;
    public final EventType type;

    public ItemSpinnerClickListener(ImportChangeSaveMethodFragment controller, BaseFragment fragment, EventType type) {
        super(fragment);
        this.controller = controller;
        this.type = type;
    }

    private Object handleClick(int code, Object... args) {
        int reduced = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (reduced) {
            case 1: {
                View view = (View) args[0];
                ImportChangeSaveMethodFragment.invokeStatic(59795, controller, AppCheck.toRecord(type));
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
