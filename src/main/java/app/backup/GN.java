package app.backup;

public enum GN {
    zL, yL, VL, QL;
}
