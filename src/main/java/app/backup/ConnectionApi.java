package app.backup;

import java.util.HashMap;

public interface ConnectionApi {
    /**
     * 接続しているリモートデバイスの情報を取得します。
     * @return HashMap型リモートデバイスの情報
     */
    HashMap<String, Object> getAttributes();

    /**
     * バイトカウントを取得します。
     * @param time 時刻
     * @return カウントをカテゴリ別にしたMap
     */
    HashMap<FileKind, Long> getByteCounts(long time);

    void refresh();

    /**
     * 切断します。
     */
    void disconnect();

    Object dispatch(int code, Object... param);
}
