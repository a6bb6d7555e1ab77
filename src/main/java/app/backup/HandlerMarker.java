package app.backup;

public final class HandlerMarker {
    private HandlerMarker() {
    }
}
