/*
 * Declares a public class with no fields or methods of its own.
 */
package app.backup;

public class MarkerTwo {}
