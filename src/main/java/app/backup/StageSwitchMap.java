/*
 * Maps each Stage constant's ordinal to a fixed case number from 1 to 6 for switching over Stage.
 * The table is sized by Stage.values(). Each entry is set in its own try, so a constant missing at
 * run time raises NoSuchFieldError, which is caught, and its slot stays 0 while the others are
 * still filled.
 */
package app.backup;

public class StageSwitchMap {
    public static final int[] $SwitchMap$app$backup$Stage = new int[Stage.values().length];

    static {
        try {
            $SwitchMap$app$backup$Stage[Stage.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Stage[Stage.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Stage[Stage.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Stage[Stage.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Stage[Stage.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$Stage[Stage.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
