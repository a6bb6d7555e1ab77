package app.backup;

public final class ViewsAccessTag {
    private ViewsAccessTag() {
    }
}
