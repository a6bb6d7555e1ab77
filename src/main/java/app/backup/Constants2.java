/*
 * Keeps one public, non-final static string that any caller can read or reassign at run time.
 */
package app.backup;

public class Constants2 {

    public static String label = "";
}
