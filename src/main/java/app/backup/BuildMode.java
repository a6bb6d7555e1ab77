package app.backup;

/**
 * アカウントコピーで扱うアカウントの種類(端末の機種・提供形態による)。
 */
public enum BuildMode {
    RELEASE, GOOGLE, BODY, LEGACY, LIMITED
}
