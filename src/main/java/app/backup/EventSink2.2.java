package app.backup;

public interface EventSink2 {
    void reset();
    Object invoke(int key, Object... argList);
}
