/*
 * Maps each ExportState ordinal to a case number from 1 to 9, in the order of the assignments
 * below, so a switch over an ExportState can branch on SWITCH_MAP[state.ordinal()]. The array has
 * one slot per constant from values().length and is filled once at class load. An unassigned slot
 * reads 0, which matches no case.
 */
package app.backup;

/**
 * {@link ExportState}を利用した{@code switch}文のサポートクラスです。
 */
/**
 * Supports a {@code switch} statement using {@link ExportState}.
 */
public class ExportStateSwitchMap {

    /** {@code switch}で利用するマップです。 */
    /** Map for {@code switch} statement use. */
    public static final int[] SWITCH_MAP = new int[ExportState.values().length];

    static {
        // Separate try blocks keep a NoSuchFieldError for one constant from skipping the later
        // assignments. That slot simply stays 0.
        try {
            SWITCH_MAP[ExportState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.COUNTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.CHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.ABORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.COMPLETE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExportState.CANCEL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // SUSPEND takes 9, the highest number in this table.
        try {
            SWITCH_MAP[ExportState.SUSPEND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }

}
