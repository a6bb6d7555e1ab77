package app.backup;

public enum Config {
    DEFAULT, DEFAULT_CONFIG, EXPORT_PATH;
}
