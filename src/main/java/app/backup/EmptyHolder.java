/*
 * Declares a final class with no members, which holds no state and cannot be subclassed.
 */
package app.backup;

public final class EmptyHolder {}
