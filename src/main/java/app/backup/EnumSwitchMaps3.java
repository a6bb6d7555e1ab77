/*
 * Maps each constant of TransferPhase, TransferDirection and DataCategory, by ordinal, to a case
 * number starting at 1. A switch can then index these arrays with value.ordinal() and branch on
 * the result. A slot that is never filled stays 0, and no case number is 0.
 */
package app.backup;

// Ordinal lookup tables used by switch statements over enums.
public class EnumSwitchMaps3 {
    /**
     * Sized from values().length, so every ordinal present at run time is a valid index.
     */
    public static final int[] $SwitchMap$qi$TransferPhase = new int[TransferPhase.values().length];
    public static final int[] $SwitchMap$qi$TransferDirection;
    public static final int[] $SwitchMap$qi$DataCategory;

    static {
        try {
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0 while the others still fill.
            $SwitchMap$qi$TransferPhase[TransferPhase.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferPhase[TransferPhase.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferPhase[TransferPhase.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferPhase[TransferPhase.TRANSFERRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferPhase[TransferPhase.FINISHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferPhase[TransferPhase.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The two later tables are blank finals, assigned here once their enum's size is known.
        $SwitchMap$qi$TransferDirection = new int[TransferDirection.values().length];
        try {
            $SwitchMap$qi$TransferDirection[TransferDirection.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferDirection[TransferDirection.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferDirection[TransferDirection.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qi$DataCategory = new int[DataCategory.values().length];
        try {
            $SwitchMap$qi$DataCategory[DataCategory.CONTACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$DataCategory[DataCategory.PHOTOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$DataCategory[DataCategory.VIDEOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$DataCategory[DataCategory.MUSIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$DataCategory[DataCategory.DOCUMENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$DataCategory[DataCategory.OTHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
