package app.backup;

import android.content.Context;
import android.os.Looper;

/** The worker of the settings item: the device's system settings, name and value. */
public class CacheStore extends AbstractTransferWorker {
    public CacheStore(Context context, String name) {
        super(context);
        this.label = name;
    }

    public CacheStore(Context context, Looper looper) {
        super(context, looper);
        this.label = ExportItem.SETTINGS.name().toLowerCase();
    }

    @Override
    public Object dispatch2(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 20:
                return ContentRecordSet.forKind(context, ExportItem.SETTINGS, (EventType) args[0]);
            case 38:
                return ExportItem.SETTINGS;
            default:
                return super.dispatch2(code, args);
        }
    }
}
