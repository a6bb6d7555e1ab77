/*
 * Holds two ordinal-indexed tables, for Fb and Xu, filled once at class load with case numbers 1
 * to 3 and 1 to 5 in listing order; unlisted slots stay 0, and a NoSuchFieldError for a missing
 * constant is swallowed entry by entry.
 */
package app.backup;

// Ordinal lookup tables used by enum switches.
public class ListenerSwitchMaps {
    public static final int[] $SwitchMap$qi$Fb = new int[Fb.values().length];
    public static final int[] $SwitchMap$qi$Xu;

    static {
        try {
            $SwitchMap$qi$Fb[Fb.xe.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Fb[Fb.Ke.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Fb[Fb.ue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated after the Fb table is filled, sized to Xu.values().length.
        $SwitchMap$qi$Xu = new int[Xu.values().length];
        try {
            $SwitchMap$qi$Xu[Xu.kt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Xu[Xu.yt.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Xu[Xu.Yt.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Xu[Xu.Kt.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Xu[Xu.Xt.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
