/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package app.backup;

public class EmptyHolder5 {
}
