package app.backup;

public class BaseHolder extends BaseTask {


    public final BundleUtils helper;

    /**
     * コンストラクタ
     */
    public BaseHolder(BundleUtils helper) {
        this.helper = helper;
    }
}
