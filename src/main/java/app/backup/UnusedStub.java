/*
 * Declares a class with no fields or methods.
 */
package app.backup;

public class UnusedStub {
}
