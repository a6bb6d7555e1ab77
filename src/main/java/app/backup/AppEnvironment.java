package app.backup;

/** The build's constants. */
public final class AppEnvironment {
    public static final String buildType = "release";

    private AppEnvironment() {
    }
}
