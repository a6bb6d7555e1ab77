/*
 * Builds a lookup table that gives each EntryKind ordinal a fixed case number from 1 to 6. The
 * table is filled once in the static initializer.
 */
package app.backup;

/**
 * Maps {@link EntryKind} ordinals to switch case indices.
 */
public class EntryKindSwitchMap {
    /**
     * The array is sized by the number of EntryKind constants. A slot that no assignment below
     * reaches stays 0.
     */
    public static final int[] $SwitchMap$qi$Yz = new int[EntryKind.values().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError for one constant skips only
        // that slot and the other slots are still filled.
        try {
            $SwitchMap$qi$Yz[EntryKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Yz[EntryKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Yz[EntryKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Yz[EntryKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Yz[EntryKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Yz[EntryKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
