/*
 * Declares an empty class with no fields or methods.
 */
package app.backup;

public class Placeholder4 {
}
