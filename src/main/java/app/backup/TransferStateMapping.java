/*
 * Maps each TransferState ordinal to a fixed case number from 1 to 6, filled once in the static
 * initializer.
 */
package app.backup;

public class TransferStateMapping {
    /**
     * The array is sized with values(), so every constant has a slot, and any slot not assigned
     * below stays 0.
     */
    public static final int[] $SwitchMap$backup$TransferState = new int[TransferState.values().length];

    static {
        // Each assignment sits in its own try block. A constant missing at run time raises
        // NoSuchFieldError, which leaves that slot at 0 while the remaining slots are still
        // filled.
        try {
            $SwitchMap$backup$TransferState[TransferState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$backup$TransferState[TransferState.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$backup$TransferState[TransferState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$backup$TransferState[TransferState.TRANSFERRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$backup$TransferState[TransferState.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$backup$TransferState[TransferState.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
