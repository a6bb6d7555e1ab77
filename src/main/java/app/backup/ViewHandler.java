package app.backup;

import android.view.View;

/**
 * Start button of {@link ExportSettingFragment}: runs the fragment's start checks (ActionClickListener
 * keeps the button from acting twice).
 */
public class ViewHandler extends ActionClickListener {
    public final ExportSettingFragment target;

    public ViewHandler(ExportSettingFragment target, BaseFragment fragment) {
        super(fragment);
        this.target = target;
    }

    private Object handle(int code, Object... args) {
        int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 1:
                ExportSettingFragment.dispatchStatic(197, target);
                return null;
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
