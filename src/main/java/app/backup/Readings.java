package app.backup;

public class Readings {
    public static String unit = "";
    public static int count;
}
