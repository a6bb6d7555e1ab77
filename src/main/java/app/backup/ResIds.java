/*
 * Holds three consecutive int resource identifiers as compile-time constants, so their values are
 * inlined wherever they are used.
 */
package app.backup;

public final class ResIds {
    public static final int RES_FIRST = 2131755008;
    public static final int RES_SECOND = 2131755009;
    public static final int RES_THIRD = 2131755010;
}
