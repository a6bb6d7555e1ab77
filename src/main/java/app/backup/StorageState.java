package app.backup;

/** State of the SD card (its $SwitchMap$ table is EnumSwitchMaps2's). */
public enum StorageState {
    MOUNTED, UNMOUNTED, READ_ONLY, REMOVED, DAMAGED, UNSUPPORTED_FORMAT;
}
