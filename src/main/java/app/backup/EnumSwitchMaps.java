/*
 * Holds three int tables indexed by the ordinal of the wz, Pz and vz constants, each sized to that
 * type's values() length and filled once in the static initializer. Each listed constant gets a
 * case number from 1 upward in listing order, and every other slot stays 0. A switch reads
 * table[constant.ordinal()] to pick its case, so the case numbers do not depend on the ordinals
 * themselves.
 */
package app.backup;

// Ordinal lookup tables used by enum switches.
public class EnumSwitchMaps {
    public static final int[] $SwitchMap$qi$wz = new int[wz.values().length];
    public static final int[] $SwitchMap$qi$Pz;
    public static final int[] $SwitchMap$qi$vz;

    static {
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError that is swallowed, leaving only that slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$qi$wz[wz.hJ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$wz[wz.ZJ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$wz[wz.oJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$wz[wz.GJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$wz[wz.EJ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$wz[wz.xJ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Each table numbers its own type independently: Pz.hJ maps to 3 here while wz.hJ maps to
        // 1 above.
        $SwitchMap$qi$Pz = new int[Pz.values().length];
        try {
            $SwitchMap$qi$Pz[Pz.QJ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Pz[Pz.tJ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Pz[Pz.hJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Pz[Pz.sJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Pz[Pz.IJ.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$Pz[Pz.FJ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // vz lists nine constants, so its case numbers run from 1 to 9.
        $SwitchMap$qi$vz = new int[vz.values().length];
        try {
            $SwitchMap$qi$vz[vz.qD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.uD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.ZD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.VD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.YD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.zD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.wD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.WD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$vz[vz.QD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
