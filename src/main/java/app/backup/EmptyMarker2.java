/*
 * Declares a non-final class with no fields, constructors or methods of its own.
 */
package app.backup;

public class EmptyMarker2 {}
