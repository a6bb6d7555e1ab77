package app.backup;

public interface Dispatcher8 {
    Object invoke(int opId, Object... args);
}
