/*
 * Lookup table from ExportState ordinals to the case numbers 1 through 5, filled once when the
 * class loads so that a switch can branch on a stable int.
 */
package app.backup;

public final class StatusSwitchMap {
    /**
     * Sized by the enum's value count; any slot not set below stays 0. For example, the slot at
     * FIRST.ordinal() holds 1 and the slot at THIRD.ordinal() holds 3.
     */
    public static final int[] $SwitchMap$app$backup$Status = new int[ExportState.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError for
        // that entry only and the remaining entries are still filled.
        try {
            $SwitchMap$app$backup$Status[ExportState.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[ExportState.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[ExportState.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[ExportState.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Status[ExportState.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
