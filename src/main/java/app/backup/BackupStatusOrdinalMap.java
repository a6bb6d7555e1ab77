/*
 * Lookup table from each BackupStatus ordinal to a fixed number, 1 for IDLE through 7 for
 * CANCELLED. It is filled once when the class loads, and any ordinal without a listed constant
 * keeps the default 0.
 */
package app.backup;

public class BackupStatusOrdinalMap {
    public static final int[] $SwitchMap$app$backup$BackupStatus = new int[BackupStatus.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for a constant that is absent at
        // run time skips only that entry and the rest are still filled.
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$BackupStatus[BackupStatus.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
