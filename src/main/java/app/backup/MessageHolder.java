package app.backup;

public class MessageHolder {
    public static String text = "";
}
