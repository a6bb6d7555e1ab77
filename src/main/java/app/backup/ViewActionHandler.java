package app.backup;

/**
 * Back button of {@link ImportChangeSaveMethodFragment}: goes back to the previous import step.
 */
public class ViewActionHandler extends ActionClickListener {
    public final ImportChangeSaveMethodFragment target;

    public ViewActionHandler(ImportChangeSaveMethodFragment target, BaseFragment fragment) {
        super(fragment);
        this.target = target;
    }

    private Object handle(int code, Object... args) {
        int caseId = code % (0x5404debf ^ SeedGenerator.seedInt());
        switch (caseId) {
            case 1:
                ((TransferCallback) ImportChangeSaveMethodFragment.invokeStatic(198, target)).goBack();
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
