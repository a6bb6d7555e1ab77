package app.backup;

import android.content.Context;

/** The availability policy of the data kinds and settings on this device, as the permission checks ask it. */
public class PolicyStore {
    public final Context context;

    public PolicyStore(Context context) {
        this.context = context;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 2:
                // whether the kind (or setting) is offered on this device
                return AppCheck.isSupported(args[0]);
            default:
                return null;
        }
    }
}
