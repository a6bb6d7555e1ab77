/*
 * Gives BaseCallback<T> its own type name without adding members.
 */
package app.backup;

public interface TypedCallback<T> extends BaseCallback<T> {}
