/*
 * Declares release, disconnect and two entry points for integer-coded operations.
 */
package app.backup;

public interface Connection {
    void release();

    void disconnect();

    Object dispatch(int methodtype, Object... params);
    Object invoke(int methodtype, Object... params);
}
