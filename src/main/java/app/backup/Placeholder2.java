/*
 * An empty class with no fields or methods.
 */
package app.backup;

public class Placeholder2 {
}
