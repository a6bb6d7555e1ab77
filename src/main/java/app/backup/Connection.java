package app.backup;

public interface Connection {
    void release();

    void disconnect();

    Object dispatch(int methodtype, Object... params);
}
