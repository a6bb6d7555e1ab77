/*
 * Declares a class with no fields or methods beyond the implicit constructor.
 */
package app.backup;

public class EmptyHolder2 {
}
