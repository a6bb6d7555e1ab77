/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package app.backup;

public class Placeholder8 {
}
