package app.backup;

public final class LauncherOptions {
    private LauncherOptions() {
    }
}
