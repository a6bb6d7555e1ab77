package app.backup;

/** What ConfigFileReader is reading in a backup file: nothing yet, a binary part, a properties part, another part. */
public enum ModeEnum {
    NONE, BINARY, PROPERTIES, OTHER;
}
