package app.backup;

public final class AccessTag {
    private AccessTag() {
    }
}
