package app.backup;

public interface Releasable {
    void release();

    Object dispatch(int operation, Object... args);
}
