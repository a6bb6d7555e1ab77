/*
 * Empty class with no fields or methods; it has no behaviour of its own.
 */
package app.backup;

public class PlaceholderOne {
}
