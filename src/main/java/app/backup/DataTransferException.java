/*
 * Unchecked exception created with no message and no cause.
 */
package app.backup;

public class DataTransferException extends RuntimeException {
    public DataTransferException() {
        super();
    }
}
