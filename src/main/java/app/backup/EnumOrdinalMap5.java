/*
 * Provides a lookup table, filled once by the static initializer when the class is first loaded,
 * that assigns each of fifteen OptionType constants a fixed case number from 1 to 15. A switch can
 * then branch on these stable numbers rather than on raw ordinals that might shift if the enum
 * changes.
 */
package app.backup;

// Maps OptionType ordinals to the case indices of a switch over OptionType.
public class EnumOrdinalMap5 {
    /**
     * Sized to the number of OptionType constants present at run time; any slot not assigned below
     * stays 0, which matches no case number.
     */
    public static final int[] $SwitchMap$app$backup$OptionType = new int[OptionType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for its slot alone. For example, without OPTION_3 the other fourteen
        // still get 1, 2 and 4 to 15.
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_8.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_9.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_11.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_12.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_13.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$OptionType[OptionType.OPTION_15.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
