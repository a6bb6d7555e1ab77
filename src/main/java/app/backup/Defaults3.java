/*
 * Holds two public mutable static defaults that any class can overwrite.
 */
package app.backup;

public class Defaults3 {

    public static double DEFAULT_PACKAGE = 0.0;

    public static String ANDROID_HOME_DIR = "";

}
