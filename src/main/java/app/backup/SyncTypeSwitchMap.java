/*
 * Fills a table from SyncType ordinal to switch labels 1 to 4, so switches on SyncType keep fixed
 * labels; a constant missing at runtime raises NoSuchFieldError, which is caught, and its slot
 * stays 0.
 */
package app.backup;

// Maps SyncType ordinals to switch case labels.
public class SyncTypeSwitchMap {
    public static final int[] $SwitchMap$app$backup$SyncType = new int[SyncType.values().length];

    static {
        try {
            $SwitchMap$app$backup$SyncType[SyncType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$SyncType[SyncType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$SyncType[SyncType.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$SyncType[SyncType.QUATERNARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
