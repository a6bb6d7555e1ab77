/*
 * Gives each TransferState a case number from 1 to 16, in the order of the assignments below, so a
 * switch over a TransferState can branch on SWITCH_MAP[state.ordinal()]. The array length follows
 * values().length, so it has exactly one slot per constant. Any slot left unassigned stays 0,
 * which no case uses. The table is filled once, during class initialization.
 */
package app.backup;

/**
 * {@link TransferState}を利用した{@code switch}文のサポートクラスです。
 */
/**
 * Supports a {@code switch} statement using {@link TransferState}.
 */
public class TransferStateSwitchMap2 {

    /** {@code switch}で利用するマップです。 */
    /** Map for {@code switch} statement use.  */
    public static final int[] SWITCH_MAP = new int[TransferState.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant is swallowed and the
        // remaining entries are still set.
        try {
            SWITCH_MAP[TransferState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_STARTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_STOPPING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // The AT_ERROR_ constants take the numbers 6 to 16 as one unbroken run after the
            // non-error states, which take 1 to 5.
            SWITCH_MAP[TransferState.AT_ERROR_QUOTA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_AUTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_FATAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_CANCEL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_STORAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_NETWORK.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_TIMEOUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_BATTERY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TransferState.AT_ERROR_DISCONNECTED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // AT_ERROR_UNSUPPORTED gets 16, the highest number. The array size comes from
        // values().length, not from this count.
        try {
            SWITCH_MAP[TransferState.AT_ERROR_UNSUPPORTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }

}
