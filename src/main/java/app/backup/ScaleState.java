package app.backup;

public class ScaleState {
    public static float factor;
}
