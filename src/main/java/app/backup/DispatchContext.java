package app.backup;

public final class DispatchContext {
    private DispatchContext() {
    }
}
