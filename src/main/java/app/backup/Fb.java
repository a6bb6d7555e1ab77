package app.backup;

public enum Fb {
    xe, Ke, ue;
}
