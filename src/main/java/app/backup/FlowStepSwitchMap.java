/*
 * Fills a table from FlowStep ordinal to switch labels 1 to 3, so switches on FlowStep keep fixed
 * labels even if constant order changes; a constant missing at runtime is skipped and its slot
 * stays 0.
 */
package app.backup;

// Maps FlowStep ordinals to switch case labels.
public class FlowStepSwitchMap {
    public static final int[] $SwitchMap$app$backup$FlowStep = new int[FlowStep.values().length];

    static {
        try {
            $SwitchMap$app$backup$FlowStep[FlowStep.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$FlowStep[FlowStep.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$FlowStep[FlowStep.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
