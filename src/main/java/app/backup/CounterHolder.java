package app.backup;

public class CounterHolder {
    public static int value;
}
