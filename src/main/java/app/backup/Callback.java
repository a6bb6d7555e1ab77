/*
 * Declares a callback for int state changes plus a generic integer-coded invoke entry point.
 */
package app.backup;

public interface Callback
{
    void onStateChange(int code);

    Object invoke(int code, Object... args);
}
