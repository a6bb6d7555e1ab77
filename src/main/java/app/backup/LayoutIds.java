/*
 * Holds two layout resource identifiers as compile-time int constants.
 */
package app.backup;

public final class LayoutIds {
    public static final int layoutPrimary = 2130903041;
    public static final int layoutSecondary = 2130903040;

    public LayoutIds() {
        super();
    }
}
