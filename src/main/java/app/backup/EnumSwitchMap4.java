/*
 * Builds lookup tables that turn each OperationState and OperationType constant's ordinal into a
 * small case number, counting from 1 in declaration order, so switch statements can branch on
 * those numbers. Each array is sized to its enum's constant count, so every ordinal has a slot.
 * Each assignment sits in its own try block that ignores NoSuchFieldError, so a constant missing
 * at runtime leaves its slot at 0 and the remaining entries are still filled.
 */
package app.backup;

public class EnumSwitchMap4 {
    public static final int[] $SwitchMap$app$backup$OperationState = new int[OperationState.values().length];
    public static final int[] $SwitchMap$app$backup$OperationType;

    static {
        try {
            $SwitchMap$app$backup$OperationState[OperationState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationState[OperationState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationState[OperationState.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$backup$OperationType = new int[OperationType.values().length];
        try {
            $SwitchMap$app$backup$OperationType[OperationType.BACKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationType[OperationType.RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationType[OperationType.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationType[OperationType.EXPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OperationType[OperationType.IMPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
