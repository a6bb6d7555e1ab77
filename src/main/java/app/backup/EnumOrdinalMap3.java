/*
 * Builds a lookup from each OperationType ordinal to a fixed int label, so a switch can branch on
 * plain ints.
 */
package app.backup;

public class EnumOrdinalMap3 {
    public static final int[] $SwitchMap$qi$OperationType = new int[OperationType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // and the rest are still filled.
        try {
            $SwitchMap$qi$OperationType[OperationType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$OperationType[OperationType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$OperationType[OperationType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
