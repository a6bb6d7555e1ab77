/*
 * Declares an empty class with no members, fields or methods of its own.
 */
package app.backup;

public class UnusedMarkerB {
}
