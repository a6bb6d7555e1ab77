package app.backup;

/** HTTP helpers. */
public final class Util {

    /** True for the fields that carry credentials, whose values are not shown in logs. */
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
