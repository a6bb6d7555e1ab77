package app.backup;

import android.Manifest;
import android.content.Context;

/** The phone book's state for the account copy (case 11): 0 when the app may read it, 3 when it may not. */
public final class PhoneBookUtils {
    private PhoneBookUtils() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 11:
                return AppCheck.hasPermission((Context) args[0], Manifest.permission.READ_CONTACTS) ? 0 : 3;
            default:
                return null;
        }
    }
}
