/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.backup;

public class ReservedTypeA {
}
