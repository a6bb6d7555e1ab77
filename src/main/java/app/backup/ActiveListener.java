package app.backup;

public interface ActiveListener {
    void onActiveChanged();
}
