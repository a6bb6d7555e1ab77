/*
 * An unchecked exception type that adds no fields or constructors.
 */
package app.backup;

public class ReaderException extends RuntimeException {
}
