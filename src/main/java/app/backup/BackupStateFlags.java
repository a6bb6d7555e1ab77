/*
 * Holds shared integer constants grouped by prefix: STATE_ codes starting at -1, a limit of eight,
 * FLAG_ values of 0, 1, 2 and 4, and LEVEL_ values from 0 to 6; the class is final and has only
 * static fields.
 */
package app.backup;

/**
 * 定数を保持するクラス.
 */
public final class BackupStateFlags {

    /**
     * At -1 this sits below every other STATE_ value, so it cannot equal any of them.
     */
    public static final int STATE_UNKNOWN = -1;

    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

    public static final int STATE_PENDING = 2;

    public static final int STATE_DONE = 2;

    public static final int LIMIT_EIGHT = 8;

    public static final int FLAG_NONE = 0;

    public static final int FLAG_FIRST = 1;

    public static final int FLAG_PAIR = 2;

    public static final int FLAG_SECOND = 2;

    /**
     * FLAG_FIRST, FLAG_PAIR and FLAG_QUAD are 1, 2 and 4, each a single bit.
     */
    public static final int FLAG_QUAD = 4;

    public static final int LEVEL_NONE = 0;

    public static final int LEVEL_MID  = 3;

    public static final int LEVEL_LOW  = 4;

    public static final int LEVEL_HIGH = 5;

    public static final int LEVEL_MAX = 6;

}
