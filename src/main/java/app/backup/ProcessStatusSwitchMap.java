/*
 * Maps each ProcessStatus ordinal to a fixed case number, WAITING 1 through SKIPPED 6, so a switch
 * over the enum can use these numbers regardless of constant order.
 */
package app.backup;

public class ProcessStatusSwitchMap {
    /**
     * Sized from values(), so any constant not assigned below keeps slot value 0, which matches no
     * case number.
     */
    public static final int[] $SwitchMap$app$backup$ProcessStatus = new int[ProcessStatus.values().length];

    static {
        // Each assignment has its own catch for NoSuchFieldError, so a constant missing at run
        // time leaves only its own slot at 0 while the rest are still filled.
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ProcessStatus[ProcessStatus.SKIPPED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
