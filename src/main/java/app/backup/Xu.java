package app.backup;

public enum Xu {
    kt, yt, Yt, Kt, Xt;
}
