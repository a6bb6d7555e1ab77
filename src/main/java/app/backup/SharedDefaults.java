/*
 * Holds three public mutable static fields, a counter, a ratio and a label, shared process-wide.
 */
package app.backup;

public class SharedDefaults {
   public static int counter = 0;
   public static double ratio = 0.0;
   public static String label = "";
}
