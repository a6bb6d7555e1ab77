package app.backup;

/**
 * バックアップライブラリのタスクの種類(エクスポート、件数取得、サイズ取得、インポート)。
 */
public enum TaskSource {
    FIRST, SECOND, THIRD, FOURTH
}
