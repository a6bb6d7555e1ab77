/*
 * Maps TransferMode ordinals to switch case numbers: only DIRECT gets 1, and every other constant
 * keeps 0.
 */
package app.backup;

/** switch 文で使う TransferMode の序数対応表 */
public class TransferModeSwitchMap {

    public static final int[] $SwitchMap$app$backup$TransferMode = new int[TransferMode.values().length];

    static {
        try {
            $SwitchMap$app$backup$TransferMode[TransferMode.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
