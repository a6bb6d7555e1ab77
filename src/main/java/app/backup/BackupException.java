/*
 * Unchecked exception carrying no message or cause.
 */
package app.backup;

public class BackupException extends RuntimeException {
    public BackupException() {
    }
}
