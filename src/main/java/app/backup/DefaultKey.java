package app.backup;

/** How a {@link FileRecord}'s content is written: escaped text, raw text or binary (base64). */
public enum DefaultKey {
    PLAIN, RAW, BINARY;
}
