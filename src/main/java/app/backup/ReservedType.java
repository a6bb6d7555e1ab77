/*
 * Declares an empty, non-final class with no members beyond its implicit constructor.
 */
package app.backup;

public class ReservedType {}
