/*
 * Declares an unchecked exception type with no fields and only the default constructor.
 */
package app.backup;

public class AppException extends RuntimeException {
}
