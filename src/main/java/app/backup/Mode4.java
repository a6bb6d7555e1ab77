package app.backup;

/** How a CloneableBase record is written (case 309 of BackupRecord and FileWriter): as it stands or as a record. */
public enum Mode4 {
    NONE, RECORD;
}
