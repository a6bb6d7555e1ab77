/*
 * Final class that declares no members at all.
 */
package app.backup;

public final class ConstantsHolder {
}
