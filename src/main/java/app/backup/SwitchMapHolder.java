/*
 * Maps each TransferPhase ordinal to a switch index: STARTING to 1, RUNNING to 2 and FINISHED to
 * 3. Any other phase stays 0.
 */
package app.backup;

public class SwitchMapHolder {
    public static final int[] $SwitchMap$app$backup$TransferPhase = new int[TransferPhase.values().length];

    static {
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            $SwitchMap$app$backup$TransferPhase[TransferPhase.STARTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$TransferPhase[TransferPhase.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$TransferPhase[TransferPhase.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
