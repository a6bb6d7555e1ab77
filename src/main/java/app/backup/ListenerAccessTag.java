package app.backup;

public final class ListenerAccessTag {
    private ListenerAccessTag() {
    }
}
