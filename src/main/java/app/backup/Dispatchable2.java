/*
 * Declares one dispatch method taking an integer id and variable arguments and returning an
 * Object.
 */
package app.backup;

public interface Dispatchable2 {

    public abstract Object dispatch(int _fieldId, Object... _args);

}
