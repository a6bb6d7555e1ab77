package app.backup;

public final class TransformationAccess {
    private TransformationAccess() {
    }
}
