/*
 * Integer resource identifiers for five theme styles, held as compile-time constants.
 */
package app.backup;

public final class ResourceIds8 {
    public static final int blackBackgroundTheme = 2132017154;
    public static final int defaultTheme = 2132017152;
    public static final int hybridBackgroundTheme = 2132017156;
    public static final int tiled = 2132017155;
    public static final int yellowBackgroungTheme = 2132017153;
}
