package app.backup;

public enum wz {
    hJ, ZJ, oJ, GJ, EJ, xJ;
}
