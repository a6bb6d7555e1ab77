/*
 * Maps each RequestTypeGroup constant's ordinal to a case number from 1 to 6, for switching on
 * that enum by ordinal. Any constant not listed keeps 0.
 */
package app.backup;

public class SwitchMap {
    /**
     * Sized to the enum's current constant count, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$app$backup$RequestTypeGroup = new int[RequestTypeGroup.values().length];

    static {
        try {
            // Each entry is set in its own try, so a missing constant (NoSuchFieldError) leaves
            // its slot at 0 without stopping the other entries or class initialisation.
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_OPERATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_DIRECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_INIT_MISS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$backup$RequestTypeGroup[RequestTypeGroup.REQUEST_NEW_SYSTEM_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
