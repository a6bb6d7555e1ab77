/*
 * Maps each EntryType ordinal to a switch case number; only PRIMARY gets 1, and all others stay 0.
 */
package app.backup;

public class SwitchMapHolder2 {

    public static final int[] $SwitchMap$app$backup$EntryType = new int[EntryType.values().length];

    static {
        try {
            $SwitchMap$app$backup$EntryType[EntryType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }

}
