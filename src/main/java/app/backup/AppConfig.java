package app.backup;

public enum AppConfig {
    DEFAULT, DEFAULT_CONFIG, NONE;
}
