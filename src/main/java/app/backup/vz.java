package app.backup;

public enum vz {
    qD, uD, ZD, VD, YD, zD, wD, WD, QD;
}
