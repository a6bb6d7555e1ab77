/*
 * Holds three int constants as compile-time values, so the compiler inlines them wherever they are
 * used.
 */
package app.backup;

public final class ResourceIds2 {
    public static final int primaryButtonId = 2131623937;
    public static final int secondaryButtonId = 2131623938;
    public static final int cancelButtonId = 2131623936;
}
