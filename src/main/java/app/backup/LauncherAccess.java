package app.backup;

public final class LauncherAccess {
    private LauncherAccess() {
    }
}
