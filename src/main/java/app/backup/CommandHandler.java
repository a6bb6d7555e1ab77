/*
 * Declares command execution, selector dispatch and download progress callbacks.
 */
package app.backup;

public interface CommandHandler {
    void execute(String[] values);

    Object dispatch(int i, Object... transitIdentifierArgs);

    void onProgress(int downloaded, int total);
}
