/*
 * An unchecked exception with no message, cause or fields of its own.
 */
package app.backup;

public class TransferException extends RuntimeException {
}
