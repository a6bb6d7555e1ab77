/*
 * Declares a public class with no members beyond its default constructor.
 */
package app.backup;

public class EmptyPlaceholder2 {
}
