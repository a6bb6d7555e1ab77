/*
 * Declares an empty class in this package with no members.
 */
package app.backup;

public class ReservedHolder {
}
