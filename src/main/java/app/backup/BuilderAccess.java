package app.backup;

public final class BuilderAccess {
    private BuilderAccess() {
    }
}
