package app.backup;

/** A counter shared by the app's state (reset by {@link SharedState}). */
public class CounterHolder {
    public static int value;
}
