/*
 * Maps each TransferMode ordinal to a switch index: IMPORT is 1, EXPORT is 2, and any other
 * ordinal is 0.
 */
package app.backup;

public class ModeSwitchMap2 {
    public static final int[] $SwitchMap$qi$TransferMode = new int[TransferMode.values().length];

    static {
        try {
            $SwitchMap$qi$TransferMode[TransferMode.IMPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$TransferMode[TransferMode.EXPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

}
