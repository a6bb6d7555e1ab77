package app.backup;

public enum Pz {
    QJ, tJ, hJ, sJ, IJ, FJ;
}
