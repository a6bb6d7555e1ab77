package app.backup;

import android.widget.EditText;

public class DelayedInvoker {
    public static EditText inputField;
    public static String label = "";
    public static String target = "";
    public static int counter;
}
