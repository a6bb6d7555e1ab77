package app.backup;

public final class ConstructorTag {
    private ConstructorTag() {
    }
}
