package app.backup;

public enum DecoderSession {
    STANDARD;
}
