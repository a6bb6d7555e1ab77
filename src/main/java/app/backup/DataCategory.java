package app.backup;

/** Category of the data sent by a direct transfer (its $SwitchMap$ table is EnumSwitchMaps3's). */
public enum DataCategory {
    CONTACTS, PHOTOS, VIDEOS, MUSIC, DOCUMENTS, OTHER;
}
