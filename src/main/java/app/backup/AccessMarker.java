package app.backup;

public final class AccessMarker {
    private AccessMarker() {
    }
}
