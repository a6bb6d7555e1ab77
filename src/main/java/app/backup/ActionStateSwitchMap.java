/*
 * Builds a table from each ActionState constant's ordinal to a case number from 1 to 6, so a
 * switch over an ActionState can branch on SWITCH_MAP[state.ordinal()]. It is filled once at class
 * initialization, and any slot left unassigned stays 0, which no case uses.
 */
package app.backup;

/**
 * {@link ActionState}を利用した{@code switch}文のサポートクラスです。
 */
/**
 * Supports a {@code switch} statement using {@link ActionState}.
 */
public class ActionStateSwitchMap {

    /** {@code switch}で利用するマップです。 */
    /** Map for {@code switch} statement use. */
    public static final int[] SWITCH_MAP = new int[ActionState.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the later entries are still set.
        try {
            SWITCH_MAP[ActionState.ACTION_BACKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ActionState.ACTION_RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ActionState.ACTION_NOTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ActionState.ACTION_ACCESS_PG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ActionState.ACTION_CHECK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ActionState.ACTION_ACCESS_BACKUP_FWK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
