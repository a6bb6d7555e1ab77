package app.backup;

public final class UnusedPlaceholder {
    private UnusedPlaceholder() {
    }
}
