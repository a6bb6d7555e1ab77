package app.backup;

import android.util.Log;

public class TelephonyUtils extends ObfStatics {
    public static void sendSmsOrLog(String message, String tag) {
        Log.d(tag, message);
    }
}
