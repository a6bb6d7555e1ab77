package com.ixvano.android.schedulememobackuplibrary.params;

/**
 * バックアップの実行を指示するパラメータ(出力先ファイルのパスと文字コード)。
 */
public final class ScheduleMemoBackupParam {

    public final String path;

    public final int charCode;

    public ScheduleMemoBackupParam(String path, int charCode) {
        this.path = path;
        this.charCode = charCode;
    }

    public String getPath() {
        return path;
    }

    public int getCharCode() {
        return charCode;
    }
}
