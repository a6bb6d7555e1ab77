package app.backup;

public enum vz {

}
