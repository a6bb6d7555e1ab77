/*
 * Declares a final, empty class with no members beyond its implicit constructor.
 */
package app.backup;

public final class PlaceholderType {}
