package app.backup;

public final class DefaultMarker {
    private DefaultMarker() {
    }
}
