/*
 * Holds two lookup tables that turn the ordinal of a TransferStatusCode or TransferResultCode
 * constant into a fixed case number from 1 to 6, so switch statements over either enum can branch
 * on a stable int. Both tables are filled once in the static initializer. A constant's slot keeps
 * the default 0 when it is not mapped.
 */
package app.backup;

public class EnumSwitchMap7 {
    /**
     * Sized from values(), so it has one slot per TransferStatusCode constant; for example success
     * maps to 1 and authFailed to 6.
     */
    public static final int[] $SwitchMap$app$backup$TransferStatusCode = new int[TransferStatusCode.values().length];
    public static final int[] $SwitchMap$app$backup$TransferResultCode;

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // skips only that entry and leaves its slot at 0, while the rest are still filled.
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.canceled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.exception.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.diskFull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.nothingCount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferStatusCode[TransferStatusCode.authFailed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Created inside the static block after the status table is filled, and given the same 1
        // to 6 numbering in the same constant order.
        $SwitchMap$app$backup$TransferResultCode = new int[TransferResultCode.values().length];
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.canceled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.exception.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.diskFull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.nothingCount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$backup$TransferResultCode[TransferResultCode.authFailed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
