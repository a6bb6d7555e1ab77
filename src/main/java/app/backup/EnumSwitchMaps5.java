/*
 * Builds three lookup tables, one each for StateKind, StatusKind and ActionKind. Each table turns
 * a constant's ordinal into a small fixed case number: 1 through 7, 1 through 6 and 1 through 12,
 * in the order the assignments appear. All three are filled once, in that order, by the static
 * initializer. The arrays are public, so nothing but convention keeps them unchanged afterwards. A
 * slot that no assignment reaches keeps the Java default of 0, which none of the assigned numbers
 * uses.
 */
package app.backup;

public class EnumSwitchMaps5 {
    /**
     * Sized from values().length, so every ordinal of the enum as loaded at run time has a slot,
     * even if constants were added or reordered. The same sizing rule holds for the other two
     * tables.
     */
    public static final int[] $SwitchMap$app$backup$StateKind = new int[StateKind.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once, and
     * does so before any StatusKind entry is written.
     */
    public static final int[] $SwitchMap$app$backup$StatusKind;
    public static final int[] $SwitchMap$app$backup$ActionKind;

    static {
        try {
            // Entries are keyed by ordinal, not by name: if FIRST sat at ordinal 2, index 2 would
            // hold 1. A NoSuchFieldError, thrown when the referenced constant does not exist in
            // the loaded enum, is swallowed. The remaining entries still get filled and the
            // missing one stays 0.
            $SwitchMap$app$backup$StateKind[StateKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StateKind[StateKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // Numbering restarts at 1 for each table, so equal case numbers in different tables carry
        // no shared meaning.
        $SwitchMap$app$backup$StatusKind = new int[StatusKind.values().length];
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$StatusKind[StatusKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // ActionKind has the largest table, with twelve numbered entries; if the enum has more
        // constants, their extra ordinals stay 0.
        $SwitchMap$app$backup$ActionKind = new int[ActionKind.values().length];
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.EIGHTH.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.NINTH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.TENTH.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.ELEVENTH.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$backup$ActionKind[ActionKind.TWELFTH.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
