package app.backup;

public enum wz {

}
