/*
 * Maps each ItemKind ordinal to a case number for switch statements: PRIMARY to 1, SECONDARY to 2,
 * and any other kind stays 0; a missing constant is skipped.
 */
package app.backup;

/**
 * ItemKind 用の switch テーブル.
 */
public class YzOrdinalMap5 {

    public static final int[] $SwitchMap$app$backup$ItemKind = new int[ItemKind.values().length];

    static {
        try {
            $SwitchMap$app$backup$ItemKind[ItemKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ItemKind[ItemKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
