package app.backup;

public final class RouterMarker {
    private RouterMarker() {
    }
}
