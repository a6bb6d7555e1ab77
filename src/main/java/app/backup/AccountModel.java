/*
 * Declares an opcode dispatch entry point and a state setter.
 */
package app.backup;

public interface AccountModel {
    Object dispatch(int opCode, Object... args);

    void setState(int state);
}
