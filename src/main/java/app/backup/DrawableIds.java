/*
 * Table of named int constants in which each iconResourceNN holds 2130837504 + NN − 1, so the 34
 * values form one consecutive run even though they are declared out of order.
 */
package app.backup;

/**
 * Every field is a static final int set from a literal, so Java copies the value into each class
 * that reads it; changing a value means recompiling those classes too.
 */
public final class DrawableIds {
    /**
     * Worked case of the rule: 28 − 1 = 27, and 2130837504 + 27 = 2130837531.
     */
    public static final int iconResource28 = 2130837531;
    public static final int iconResource23 = 2130837526;
    public static final int iconResource07 = 2130837510;
    public static final int iconResource34 = 2130837537;
    public static final int iconResource05 = 2130837508;
    public static final int iconResource33 = 2130837536;
    public static final int iconResource18 = 2130837521;
    public static final int iconResource21 = 2130837524;
    public static final int iconResource15 = 2130837518;
    public static final int iconResource08 = 2130837511;
    public static final int iconResource20 = 2130837523;
    public static final int iconResource11 = 2130837514;
    /**
     * Lowest value of the run; the highest is iconResource34 = 2130837504 + 33 = 2130837537.
     */
    public static final int iconResource01 = 2130837504;
    public static final int iconResource16 = 2130837519;
    public static final int iconResource09 = 2130837512;
    public static final int iconResource24 = 2130837527;
    public static final int iconResource30 = 2130837533;
    public static final int iconResource19 = 2130837522;
    public static final int iconResource22 = 2130837525;
    public static final int iconResource02 = 2130837505;
    public static final int iconResource31 = 2130837534;
    public static final int iconResource04 = 2130837507;
    public static final int iconResource27 = 2130837530;
    public static final int iconResource26 = 2130837529;
    public static final int iconResource13 = 2130837516;
    public static final int iconResource29 = 2130837532;
    public static final int iconResource32 = 2130837535;
    public static final int iconResource17 = 2130837520;
    public static final int iconResource10 = 2130837513;
    public static final int iconResource25 = 2130837528;
    public static final int iconResource12 = 2130837515;
    public static final int iconResource03 = 2130837506;
    public static final int iconResource14 = 2130837517;
    public static final int iconResource06 = 2130837509;
}
