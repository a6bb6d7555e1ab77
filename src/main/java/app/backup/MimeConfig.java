package app.backup;

/** The access a shared file's Uri grants the app it is handed to (FileShareHelper). */
public enum MimeConfig {
    DEFAULT, READ, WRITE, READ_WRITE;
}
