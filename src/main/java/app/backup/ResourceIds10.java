package app.backup;

/**
 * R class - resource IDs.
 */
public final class ResourceIds10 {

    public static final int layoutId = 2131689472;

}
