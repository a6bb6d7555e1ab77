/*
 * Holds a BundleUtil helper, set once at construction, on top of BaseTask.
 */
package app.backup;

public class BaseHolder extends BaseTask {


    public final BundleUtil helper;

    /**
     * コンストラクタ
     */
    public BaseHolder(BundleUtil helper) {
        this.helper = helper;
    }
}
