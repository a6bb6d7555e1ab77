package app.backup;

public final class DispatchMarker {
    private DispatchMarker() {
    }
}
