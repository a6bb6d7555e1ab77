/*
 * Maps the ordinals of the GN constants zL, yL, VL and QL to case numbers 1 to 4 in a table filled
 * at class load; other slots stay 0 and a missing constant's NoSuchFieldError is swallowed.
 */
package app.backup;

// Ordinal lookup table used by enum switches.
public class OrdinalSwitchMaps {
    public static final int[] $SwitchMap$qi$GN = new int[GN.values().length];

    static {
        try {
            $SwitchMap$qi$GN[GN.zL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$GN[GN.yL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$GN[GN.VL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$GN[GN.QL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
