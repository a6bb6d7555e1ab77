/*
 * Holds shared numeric constants: three alpha fractions below one, a full scale of 1.0, and
 * integer margin steps from MINIMAL (1) up to HUGE (7), with OFFSET_NONE at 0.
 */
package app.backup;

public class LayoutConstants {
    public static final float ALPHA_DIMMED = 0.35f;
    public static final float ALPHA_DISABLED = 0.3f;
    public static final float ALPHA_MUTED = 0.3f;
    public static final int MARGIN_HUGE = 7;
    public static final int MARGIN_LARGE = 5;
    public static final int MARGIN_MEDIUM = 4;
    public static final int MARGIN_MINIMAL = 1;
    public static final int MARGIN_SMALL = 3;
    public static final int MARGIN_TINY = 2;
    public static final int MARGIN_XLARGE = 6;
    public static final int OFFSET_NONE = 0;
    public static final float SCALE_FULL = 1.0f;
}
