package app.backup;

/**
 * 作業を受け持つオブジェクト(アカウントコピーの作業スレッド管理など)。
 */
public interface Dispatchable {
    Object dispatch(int code, Object... args);

    void release();
}
