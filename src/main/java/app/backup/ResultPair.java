/*
 * Mutable holder of two strings, both null until a caller sets them.
 */
package app.backup;

public class ResultPair {
    public String first = null;
    public String second = null;
}
