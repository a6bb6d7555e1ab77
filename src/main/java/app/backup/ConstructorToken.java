package app.backup;

public final class ConstructorToken {
    private ConstructorToken() {
    }
}
