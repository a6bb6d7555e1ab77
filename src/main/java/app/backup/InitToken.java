package app.backup;

public final class InitToken {
    private InitToken() {
    }
}
