package app.backup;

public enum ExportTypeClass {
    MESSAGE, CONTACT, CALL, BOOKMARK, ATTACHMENT, NETWORK, ALL;
}
